/*
 * Builds a CaoZuoPresenter for injection. get() constructs one with a Context from its provider,
 * then runs the members injector to set its api field.
 */
package garsaro.family.family.ui.activity.caozuo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class CaoZuoPresenter_Factory implements Factory<CaoZuoPresenter> {
  private final MembersInjector<CaoZuoPresenter> presenterProvider;
  private final Provider<Context> contextProvider;

  public CaoZuoPresenter_Factory(MembersInjector<CaoZuoPresenter> presenterProvider, Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CaoZuoPresenter get() {
    // Every get() call yields a new presenter, and its api field is set before it is returned.
    return MembersInjectors.injectMembers(presenterProvider, new CaoZuoPresenter(contextProvider.get()));
  }

  public static Factory<CaoZuoPresenter> create(MembersInjector<CaoZuoPresenter> presenterProvider, Provider<Context> contextProvider) {
    return new CaoZuoPresenter_Factory(presenterProvider, contextProvider);
  }
}
