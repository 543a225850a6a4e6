/*
 * Sets SignPresenter's api field from its Provider, the step SignPresenter_Factory runs after
 * construction. injectMembers throws NullPointerException on a null presenter.
 */
package garsaro.family.family.ui.activity.sign;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class SignPresenter_MembersInjector implements MembersInjector<SignPresenter> {
  private final Provider<Api> apiProvider;

  public SignPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SignPresenter> create(Provider<Api> apiProvider) {
    return new SignPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SignPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is fetched from the provider on every call, so whether presenters share one Api
    // depends on the provider.
    instance.api = apiProvider.get();
  }

}
