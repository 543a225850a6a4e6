/*
 * Sets a CouponPresenter's api field from a provider. loadCoupons depends on this having run.
 */
package garsaro.family.family.ui.fragment.able;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<Api> apiProvider;

  public CouponPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CouponPresenter> create(Provider<Api> apiProvider) {
    return new CouponPresenter_MembersInjector(apiProvider);
  }
  @Override
  public void injectMembers(CouponPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider on each injection, so each presenter gets whatever Api the provider
    // yields at that moment.
    instance.api = apiProvider.get();
  }


}
