/*
 * Builds JuniorJinJiePresenter instances: get constructs one with the Context from its provider,
 * then runs the members injector on it so api is filled before the presenter is returned. Each get
 * call produces a new presenter.
 */
package garsaro.family.family.ui.fragment.juniorjinjie;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JuniorJinJiePresenter_Factory implements Factory<JuniorJinJiePresenter> {
  private final MembersInjector<JuniorJinJiePresenter> presenterInjector;

  private final Provider<Context> contextProvider;

  public JuniorJinJiePresenter_Factory(
      MembersInjector<JuniorJinJiePresenter> presenterInjector, Provider<Context> contextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JuniorJinJiePresenter get() {
    // injectMembers hands back the same instance it filled, so construction and field injection
    // finish in one expression.
    return MembersInjectors.injectMembers(
        presenterInjector, new JuniorJinJiePresenter(contextProvider.get()));
  }

  public static Factory<JuniorJinJiePresenter> create(
      MembersInjector<JuniorJinJiePresenter> presenterInjector, Provider<Context> contextProvider) {
    return new JuniorJinJiePresenter_Factory(presenterInjector, contextProvider);
  }
}
