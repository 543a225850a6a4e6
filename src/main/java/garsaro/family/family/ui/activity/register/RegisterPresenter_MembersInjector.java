/*
 * Fills RegisterPresenter's api field from a Provider once the presenter has been constructed.
 */
package garsaro.family.family.ui.activity.register;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<Api> apiProvider;

  public RegisterPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
     Provider<Api> apiProvider) {
    return new RegisterPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether presenters share one Api depends on that
    // provider.
    instance.api = apiProvider.get();
  }

}
