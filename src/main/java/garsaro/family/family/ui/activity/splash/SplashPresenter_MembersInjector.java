package garsaro.family.family.ui.activity.splash;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets the api field of a SplashPresenter from the provider given at construction.
 */
public final class SplashPresenter_MembersInjector implements a_2<SplashPresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public SplashPresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<SplashPresenter> create(javax.a.a_2<Api> apiProvider) {
    return new SplashPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(SplashPresenter instance) {
    // A null instance throws before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
