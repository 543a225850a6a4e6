/*
 * Assigns a LoginActivity's loginModel field from a supplied LoginModel provider. create wraps the
 * constructor, and injectMembers must run before initViews calls attachView.
 */
package garsaro.family.family.ui.activity.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginModel> loginModelProvider;

  public LoginActivityMembersInjector(Provider<LoginModel> loginModelProvider) {
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginModel> loginModelProvider) {
    return new LoginActivityMembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so a new LoginModel may be produced for every injection.
    instance.loginModel = loginModelProvider.get();
  }
}
