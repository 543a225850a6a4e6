/*
 * Dagger factory that builds a new SubMitOrderPresenter on each get() call from the provided
 * Context, then runs the members injector on it so the api field is set before the instance is
 * returned.
 */
package garsaro.family.family.ui.activity.submitorder;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SubMitOrderPresenterFactory implements Factory<SubMitOrderPresenter> {

  private final MembersInjector<SubMitOrderPresenter> presenterInjector;
  private final Provider<Context> contextProvider;

  public SubMitOrderPresenterFactory(
      MembersInjector<SubMitOrderPresenter> presenterInjector,
      Provider<Context> contextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<SubMitOrderPresenter> create(
        MembersInjector<SubMitOrderPresenter> presenterInjector,
        Provider<Context> contextProvider) {
    return new SubMitOrderPresenterFactory(
          presenterInjector,
          contextProvider);
  }

  @Override
  public SubMitOrderPresenter get() {
    return
        newInstance();
  }

  /**
   * Constructor injection covers only the Context; presenterInjector fills the injected api field
   * afterwards.
   */
  public SubMitOrderPresenter newInstance() {
    return MembersInjectors.injectMembers(
          presenterInjector, new SubMitOrderPresenter(contextProvider.get()));
  }
}
