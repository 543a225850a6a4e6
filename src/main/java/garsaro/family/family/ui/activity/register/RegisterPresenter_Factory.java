/*
 * Supplies RegisterPresenter for dependency injection. Each presenter is constructed with a
 * Context from contextProvider, then has its injected fields filled by the stored MembersInjector.
 */
package garsaro.family.family.ui.activity.register;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;
import javax.inject.Provider;

/**
 * Each call to get() builds a new RegisterPresenter from the provided Context and passes it to MembersInjectors.injectMembers
 * together with presenterProvider.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * A MembersInjector applied to each new presenter, not a Provider.
   */
  private final MembersInjector<RegisterPresenter> presenterProvider;
  private final Provider<Context> contextProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled, so the null checks may not happen at
    // runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterPresenter get() {
    return providePresenter();
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    return new RegisterPresenter_Factory(presenterProvider, contextProvider);
  }

  public RegisterPresenter providePresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider, new RegisterPresenter(contextProvider.get()));
  }

}
