/*
 * Builds an advanced-area presenter in two steps. get first constructs the presenter with a
 * Context taken from the provider, then hands it to the members injector, which fills its injected
 * fields before the instance is returned. create is a static shorthand for the constructor. The
 * non-null checks on both arguments are asserts, so they only run when assertions are enabled.
 */
package garsaro.family.family.ui.activity.advance;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;
import javax.inject.Provider;

public final class AdvanceAreaPresenter_Factory implements Factory {
  private final MembersInjector<AdvanceAreaPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public AdvanceAreaPresenter_Factory(
      MembersInjector<AdvanceAreaPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public AdvanceAreaPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AdvanceAreaPresenter(contextProvider.get()));
  }

  public static Factory<AdvanceAreaPresenter> create(
      MembersInjector<AdvanceAreaPresenter> membersInjector, Provider<Context> contextProvider) {
    return new AdvanceAreaPresenter_Factory(membersInjector, contextProvider);
  }
}
