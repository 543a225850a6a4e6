/*
 * Builds ApplyPresenter objects for dependency injection. It constructs each presenter with a
 * Context from its provider, then fills the injected api field through the given MembersInjector.
 */
package garsaro.family.family.ui.fragment.aftersaleapply;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ApplyPresenterFactory implements Factory<ApplyPresenter> {
  private final MembersInjector<ApplyPresenter> injector;

  private final Provider<Context> contextProvider;

  public ApplyPresenterFactory(
      MembersInjector<ApplyPresenter> injector, Provider<Context> contextProvider) {
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplyPresenter get() {
    // The presenter is constructed first and only then given its api, so its constructor cannot
    // use api.
    return MembersInjectors.injectMembers(injector, new ApplyPresenter(contextProvider.get()));
  }

  public static Factory<ApplyPresenter> create(
      MembersInjector<ApplyPresenter> injector, Provider<Context> contextProvider) {
    return new ApplyPresenterFactory(injector, contextProvider);
  }
}
