/*
 * Sets AgreementActivity's presenter field from a Dagger Provider. Each injectMembers call asks
 * the provider again, so whether activities share a presenter depends on that provider's scope.
 */
package garsaro.family.family.ui.activity.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public AgreementActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<AgreementPresenter> presenterProvider) {
    return new AgreementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    // A null target throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so presenter must stay visible within the package and cannot
    // be private.
    instance.presenter = presenterProvider.get();
  }
}
