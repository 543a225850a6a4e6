/*
 * Builds a JiFenMorePresenter from a Provider<Context>, then runs the supplied MembersInjector on
 * it so its api field is set before the presenter is handed out. Each get call builds a new
 * presenter.
 */
package garsaro.family.family.ui.activity.jifenmore;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JiFenMorePresenter_Factory implements Factory<JiFenMorePresenter> {
  private final MembersInjector<JiFenMorePresenter> injector;

  private final Provider<Context> contextProvider;

  public JiFenMorePresenter_Factory(
      MembersInjector<JiFenMorePresenter> injector, Provider<Context> contextProvider) {
    // These asserts are checked only when assertions are enabled; with them off, a null argument
    // is stored and fails later, inside get.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JiFenMorePresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(injector, new JiFenMorePresenter(contextProvider.get()));
  }

  public static Factory<JiFenMorePresenter> create(
      MembersInjector<JiFenMorePresenter> injector, Provider<Context> contextProvider) {
    return new JiFenMorePresenter_Factory(injector, contextProvider);
  }
}
