/*
 * Sets AgreementPresenter's api field from a Provider<Api>. AgreementPresenter_Factory applies it
 * to each presenter right after constructing it.
 */
package garsaro.family.family.ui.activity.agreement;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class AgreementPresenter_MembersInjector implements MembersInjector<AgreementPresenter> {
  private final Provider<Api> apiProvider;

  public AgreementPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AgreementPresenter> create(Provider<Api> apiProvider) {
    return new AgreementPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AgreementPresenter instance) {
    // A null instance throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so which Api instance is used follows that provider's
    // scope.
    instance.api = apiProvider.get();
  }
}
