/*
 * Supplies presenters for injection. get builds a new ExpiredPresenter with a context taken from
 * the provider, then runs the members injector on it to set its Api field before returning it.
 * Each call to get produces a separate instance.
 */
package garsaro.family.family.ui.fragment.expired;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class ExpiredPresenterFactory implements Factory<ExpiredPresenter> {
  private final MembersInjector<ExpiredPresenter> presenterInjector;
  private final Provider<Context> contextProvider;
  
  public ExpiredPresenterFactory(MembersInjector<ExpiredPresenter> presenterInjector, Provider<Context> contextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ExpiredPresenter> create(MembersInjector<ExpiredPresenter> presenterInjector, Provider<Context> contextProvider) {  
      return new ExpiredPresenterFactory(presenterInjector, contextProvider);
  }

  @Override
  public ExpiredPresenter get() {  
      // The constructor argument is supplied first, then field injection runs, and the injected
      // instance is what get returns.
      return MembersInjectors.injectMembers(presenterInjector, new ExpiredPresenter(contextProvider.get()));
  }


}
