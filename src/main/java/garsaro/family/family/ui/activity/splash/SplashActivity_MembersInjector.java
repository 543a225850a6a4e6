package garsaro.family.family.ui.activity.splash;

import a.a_2;

/**
 * Sets the presenter field of a SplashActivity from the provider given at construction.
 */
public final class SplashActivity_MembersInjector implements a_2<SplashActivity> {
  private final javax.a.a_2<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(javax.a.a_2<SplashPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<SplashActivity> create(javax.a.a_2<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(SplashActivity instance) {
    // A null instance throws before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
