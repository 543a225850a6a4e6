/*
 * Builds a LoginModel with a Context from its provider, then runs a members injector on it to fill
 * the remaining fields. get and provideLoginModel both produce a new instance on each call, and
 * create wraps the constructor.
 */
package garsaro.family.family.ui.activity.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory {
  /**
   * Despite its name, this holds a MembersInjector, not a Provider. It is applied to each
   * LoginModel after construction.
   */
  private final MembersInjector<LoginModel> loginModelProvider;

  private final Provider<Context> contextProvider;

  public LoginModelFactory(
      MembersInjector<LoginModel> loginModelProvider,
      Provider<Context> contextProvider) {
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provideLoginModel();
  }

  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> loginModelProvider,
      Provider<Context> contextProvider) {
    return new LoginModelFactory(loginModelProvider, contextProvider);
  }

  public LoginModel provideLoginModel() {
    // The constructor receives only the context. api is set afterwards by the members injector,
    // before the model is returned.
    return MembersInjectors.injectMembers(
        loginModelProvider, new LoginModel(contextProvider.get()));
  }
}
