/*
 * Builds JuniorBiXiuPresenter instances: get constructs one with the Context from its provider,
 * then runs the members injector on it so api is filled before the presenter is returned. Each get
 * call produces a new presenter.
 */
package garsaro.family.family.ui.fragment.juniorbixiu;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JuniorBiXiuPresenter_Factory implements Factory<JuniorBiXiuPresenter> {
  private final MembersInjector<JuniorBiXiuPresenter> presenterInjector;

  private final Provider<Context> contextProvider;

  public JuniorBiXiuPresenter_Factory(
      MembersInjector<JuniorBiXiuPresenter> presenterInjector, Provider<Context> contextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JuniorBiXiuPresenter get() {
    // injectMembers hands back the same instance it filled, so construction and field injection
    // finish in one expression.
    return MembersInjectors.injectMembers(
        presenterInjector, new JuniorBiXiuPresenter(contextProvider.get()));
  }

  public static Factory<JuniorBiXiuPresenter> create(
      MembersInjector<JuniorBiXiuPresenter> presenterInjector, Provider<Context> contextProvider) {
    return new JuniorBiXiuPresenter_Factory(presenterInjector, contextProvider);
  }
}
