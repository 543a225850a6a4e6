/*
 * A Dagger MembersInjector that fills CouponDetailActivity.presenter from a Provider, asking the
 * provider for a presenter on every injection.
 */
package garsaro.family.family.ui.activity.coupondetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailActivity_MembersInjector implements MembersInjector<CouponDetailActivity> {
  private final Provider<CouponDetailPresenter> presenterProvider;

  public CouponDetailActivity_MembersInjector(Provider<CouponDetailPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponDetailActivity> create(
      Provider<CouponDetailPresenter> presenterProvider) {
    return new CouponDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponDetailActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
