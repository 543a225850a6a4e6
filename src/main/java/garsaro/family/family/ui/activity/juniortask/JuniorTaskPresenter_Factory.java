/*
 * Builds a JuniorTaskPresenter on each get. It constructs the presenter with a context from the
 * provider, then runs the members injector on it to fill api, and returns the injected instance. A
 * presenter obtained here therefore never reaches a caller with injection still pending.
 */
package garsaro.family.family.ui.activity.juniortask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class JuniorTaskPresenter_Factory implements Factory<JuniorTaskPresenter> {
  private final MembersInjector<JuniorTaskPresenter> presenterInjector;
  private final Provider<Context> contextProvider;

  public JuniorTaskPresenter_Factory(
      MembersInjector<JuniorTaskPresenter> presenterInjector,
      Provider<Context> contextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JuniorTaskPresenter get() {
    // Injection has to follow construction because api is a field, not a constructor argument.
    return MembersInjectors.injectMembers(
        presenterInjector, new JuniorTaskPresenter(contextProvider.get()));
  }

  public static Factory<JuniorTaskPresenter> create(
      MembersInjector<JuniorTaskPresenter> presenterInjector,
      Provider<Context> contextProvider) {
    return new JuniorTaskPresenter_Factory(presenterInjector, contextProvider);
  }

}
