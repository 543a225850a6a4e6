/*
 * Builds presenters on request. get constructs a new presenter with a Context taken from
 * contextProvider. It then runs the members injector on that presenter before returning it, so
 * each call yields a separately injected instance. create is a static shortcut for the
 * constructor.
 */
package garsaro.family.family.ui.activity.aftersalerequestdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class AfterSaleRequestDetailPresenter_Factory implements Factory<AfterSaleRequestDetailPresenter> {
  private final MembersInjector<AfterSaleRequestDetailPresenter> presenterMembersInjector;
  private final Provider<Context> contextProvider;

  public AfterSaleRequestDetailPresenter_Factory(
      MembersInjector<AfterSaleRequestDetailPresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails later, when get uses it.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AfterSaleRequestDetailPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new AfterSaleRequestDetailPresenter(contextProvider.get()));
  }

  public static Factory<AfterSaleRequestDetailPresenter> create(
      MembersInjector<AfterSaleRequestDetailPresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    return new AfterSaleRequestDetailPresenter_Factory(presenterMembersInjector, contextProvider);
  }
}
