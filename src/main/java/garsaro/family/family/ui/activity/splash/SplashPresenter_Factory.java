package garsaro.family.family.ui.activity.splash;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

import android.content.Context;

/**
 * Each get call builds a new SplashPresenter from contextProvider. It passes that presenter with
 * membersInjector to c_2.a and returns the result.
 */
public final class SplashPresenter_Factory implements b_2 {
  private final a_2<SplashPresenter> membersInjector;
  private final javax.a.a_2<Context> contextProvider;

  public SplashPresenter_Factory(
      a_2<SplashPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {
    // Returns the same value as get().
    return get();
  }

  public SplashPresenter get() {
    return c_2.a(
        membersInjector, new SplashPresenter(contextProvider.a()));  }

  public static b_2<SplashPresenter> create(
      a_2<SplashPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    return new SplashPresenter_Factory(membersInjector, contextProvider);
  }
}
