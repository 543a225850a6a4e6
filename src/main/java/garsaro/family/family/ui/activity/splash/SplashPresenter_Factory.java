/*
 * Builds SplashPresenter instances by pairing a Context provider with a member injector that fills
 * the fields the constructor leaves unset.
 */
package garsaro.family.family.ui.activity.splash;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;
import javax.inject.Provider;

/**
 * Each get call builds a new SplashPresenter from contextProvider. It passes that presenter with
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class SplashPresenter_Factory implements Factory {
  /**
   * Fills fields the constructor does not set, such as api in SplashPresenter_MembersInjector.
   */
  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Construction must come before member injection, so api is set only after the Context-based
   * object exists. contextProvider is asked once per call.
   */
  public SplashPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SplashPresenter(contextProvider.get()));  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector, Provider<Context> contextProvider) {
    return new SplashPresenter_Factory(membersInjector, contextProvider);
  }
}
