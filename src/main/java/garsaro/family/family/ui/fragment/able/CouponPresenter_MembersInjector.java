package garsaro.family.family.ui.fragment.able;

import garsaro.family.family.net.okhttp.Api;

/**
 * Fills CouponPresenter.api from apiProvider, since the presenter's constructor leaves it unset.
 */
public final class CouponPresenter_MembersInjector implements a.a_2<CouponPresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public CouponPresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a.a_2<CouponPresenter> create(javax.a.a_2<Api> apiProvider) {
    return new CouponPresenter_MembersInjector(apiProvider);
  }
  @Override
  public void a(CouponPresenter instance) {
    // A null presenter throws a NullPointerException with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }


}
