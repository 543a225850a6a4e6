/*
 * Sets SplashPresenter.api from an Api provider after the presenter has been constructed. A null
 * presenter raises NullPointerException.
 */
package garsaro.family.family.ui.activity.splash;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<Api> apiProvider;

  public SplashPresenter_MembersInjector(Provider<Api> apiProvider) {
    // This check runs only when Java assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<Api> apiProvider) {
    return new SplashPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any api already present with a fresh provider result.
    instance.api = apiProvider.get();
  }
}
