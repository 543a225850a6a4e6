/*
 * Builds StylePresenter instances by pairing a Context provider with a member injector that fills
 * the fields the constructor leaves unset.
 */
package garsaro.family.family.ui.activity.style;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;
import javax.inject.Provider;

/**
 * Each get call builds a new StylePresenter from contextProvider. It passes that presenter with
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class StylePresenter_Factory implements Factory {
  /**
   * Fills fields the constructor does not set, such as api in StylePresenter_MembersInjector.
   */
  private final MembersInjector<StylePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public StylePresenter_Factory(
      MembersInjector<StylePresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Construction must come before member injection, so api is set only after the Context-based
   * object exists. contextProvider is asked once per call.
   */
  public StylePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new StylePresenter(contextProvider.get()));  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<StylePresenter> create(
      MembersInjector<StylePresenter> membersInjector, Provider<Context> contextProvider) {
    return new StylePresenter_Factory(membersInjector, contextProvider);
  }
}
