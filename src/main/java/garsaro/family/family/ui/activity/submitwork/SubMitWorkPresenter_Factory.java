/*
 * Builds a SubMitWorkPresenter from the Context provider, then runs the members injector on it, so
 * api is already set when get returns. create is a static shortcut for the constructor.
 */
package garsaro.family.family.ui.activity.submitwork;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubMitWorkPresenter_Factory implements Factory<SubMitWorkPresenter> {
  private final MembersInjector<SubMitWorkPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public SubMitWorkPresenter_Factory(
      MembersInjector<SubMitWorkPresenter> membersInjector, Provider<Context> contextProvider) {
    // These asserts only check when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubMitWorkPresenter get() {
    // Construction comes first and field injection second; MembersInjectors.injectMembers hands
    // back the same instance after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new SubMitWorkPresenter(contextProvider.get()));
  }

  public static Factory<SubMitWorkPresenter> create(
      MembersInjector<SubMitWorkPresenter> membersInjector, Provider<Context> contextProvider) {
    return new SubMitWorkPresenter_Factory(membersInjector, contextProvider);
  }
}
