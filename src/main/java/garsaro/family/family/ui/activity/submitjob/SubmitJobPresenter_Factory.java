/*
 * Builds a SubmitJobPresenter with a Context from contextProvider, then runs the members injector
 * on it to set api before returning it.
 */
package garsaro.family.family.ui.activity.submitjob;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class SubmitJobPresenter_Factory implements Factory<SubmitJobPresenter> {
  /**
   * Despite its name, this holds a MembersInjector, not a Provider.
   */
  private final MembersInjector<SubmitJobPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public SubmitJobPresenter_Factory(MembersInjector<SubmitJobPresenter> presenterProvider, Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubmitJobPresenter get() {
    // Construction comes before injection, so api is still null inside the SubmitJobPresenter
    // constructor, and a new presenter is built on each get().
    return MembersInjectors.injectMembers(presenterProvider, new SubmitJobPresenter(contextProvider.get()));
  }

  public static Factory<SubmitJobPresenter> create(MembersInjector<SubmitJobPresenter> presenterProvider, Provider<Context> contextProvider) {
    return new SubmitJobPresenter_Factory(presenterProvider, contextProvider);
  }
}
