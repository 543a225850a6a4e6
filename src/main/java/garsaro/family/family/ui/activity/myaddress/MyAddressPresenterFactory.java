/*
 * Builds a MyAddressPresenter from the Context provider and passes it through the stored members
 * injector before returning it. get delegates to provideAddressPresenter, so each call yields a
 * new presenter.
 */
package garsaro.family.family.ui.activity.myaddress;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAddressPresenterFactory implements Factory<MyAddressPresenter> {
  /**
   * presenterProvider holds a MembersInjector, not a Provider, and it is applied to each presenter
   * after construction.
   */
  private final MembersInjector<MyAddressPresenter> presenterProvider;
  private final Provider<Context> contextProvider;

  public MyAddressPresenterFactory(MembersInjector<MyAddressPresenter> presenterProvider, Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAddressPresenter get() {
    return provideAddressPresenter();
  }

  public static Factory<MyAddressPresenter> create(MembersInjector<MyAddressPresenter> presenterProvider, Provider<Context> contextProvider) {
    return new MyAddressPresenterFactory(presenterProvider, contextProvider);
  }

  public MyAddressPresenter provideAddressPresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider, new MyAddressPresenter(contextProvider.get()));
  }

}
