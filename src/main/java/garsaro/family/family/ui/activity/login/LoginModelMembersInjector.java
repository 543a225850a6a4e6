/*
 * Assigns a LoginModel's api field from a supplied Api provider. LoginModelFactory runs this
 * injector right after construction, so api is set before login or registerHX can be called.
 */
package garsaro.family.family.ui.activity.login;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {
  private final Provider<Api> apiProvider;

  public LoginModelMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<Api> apiProvider) {
    return new LoginModelMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    // A null model is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so the provider's scoping decides whether models share one Api.
    instance.api = apiProvider.get();
  }
}
