/*
 * Builds a JuniorListPresenter on each get. It constructs the presenter with a context from the
 * provider, then runs the members injector on it to fill api, and returns the injected instance. A
 * presenter obtained here therefore never reaches a caller with injection still pending.
 */
package garsaro.family.family.ui.activity.juniorlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class JuniorListPresenter_Factory implements Factory<JuniorListPresenter> {
  private final MembersInjector<JuniorListPresenter> presenterInjector;
  private final Provider<Context> contextProvider;

  public JuniorListPresenter_Factory(
      MembersInjector<JuniorListPresenter> presenterInjector,
      Provider<Context> contextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JuniorListPresenter get() {
    // Injection has to follow construction because api is a field, not a constructor argument.
    return MembersInjectors.injectMembers(
        presenterInjector, new JuniorListPresenter(contextProvider.get()));
  }

  public static Factory<JuniorListPresenter> create(
      MembersInjector<JuniorListPresenter> presenterInjector,
      Provider<Context> contextProvider) {
    return new JuniorListPresenter_Factory(presenterInjector, contextProvider);
  }

}
