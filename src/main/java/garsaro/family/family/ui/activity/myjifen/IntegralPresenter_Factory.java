/*
 * Builds an IntegralPresenter in two steps: construct it with a Context taken from the provider,
 * then pass it through the members injector so its field dependencies are filled before get
 * returns it.
 */
package garsaro.family.family.ui.activity.myjifen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  private final MembersInjector<IntegralPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  public IntegralPresenter_Factory(
      MembersInjector<IntegralPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  @Override
  public IntegralPresenter get() {
    // MembersInjectors.injectMembers injects into the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new IntegralPresenter(contextProvider.get()));
  }
  public static Factory<IntegralPresenter> create(
      MembersInjector<IntegralPresenter> membersInjector, Provider<Context> contextProvider) {
    return new IntegralPresenter_Factory(membersInjector, contextProvider);
  }

}
