/*
 * Fills the package-visible api field of CouponDetailPresenter on each injectMembers call, taking
 * the value from a Provider<Api> each time.
 */
package garsaro.family.family.ui.activity.coupondetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class CouponDetailPresenter_MembersInjector
    implements MembersInjector<CouponDetailPresenter> {
  private final Provider<Api> apiProvider;

  public CouponDetailPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CouponDetailPresenter> create(Provider<Api> apiProvider) {
    return new CouponDetailPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CouponDetailPresenter instance) {
    // A null presenter is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
