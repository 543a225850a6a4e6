/*
 * Builds an AgreementPresenter in two steps. It first constructs one with a Context from
 * contextProvider, then passes it through membersInjector, which sets the api field. Each get call
 * creates a new presenter, so any sharing is decided by whatever wraps this factory.
 */
package garsaro.family.family.ui.activity.agreement;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  private final MembersInjector<AgreementPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public AgreementPresenter_Factory(
      MembersInjector<AgreementPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgreementPresenter get() {
    // The constructor runs before field injection, so api is still null inside the constructor and
    // is set only once injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector, new AgreementPresenter(contextProvider.get()));
  }

  public static Factory<AgreementPresenter> create(
      MembersInjector<AgreementPresenter> membersInjector, Provider<Context> contextProvider) {
    return new AgreementPresenter_Factory(membersInjector, contextProvider);
  }
}
