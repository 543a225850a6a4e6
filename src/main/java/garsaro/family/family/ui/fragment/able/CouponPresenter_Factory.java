package garsaro.family.family.ui.fragment.able;

import a.a.b_2;
import a.a.c_2;

import android.content.Context;

/**
 * Each createPresenter call constructs a new CouponPresenter with a context from contextProvider
 * and hands it on with membersInjector.
 */
public final class CouponPresenter_Factory implements b_2 {
  private final a.a_2<CouponPresenter> membersInjector;
  private final javax.a.a_2<Context> contextProvider;
  public CouponPresenter_Factory(
      a.a_2<CouponPresenter> membersInjector,
      javax.a.a_2<Context> contextProvider) {
    // Both inputs are required. These checks are asserts, so they run only with assertions
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {  return createPresenter();  }

  public static b_2<CouponPresenter> create(a.a_2<CouponPresenter> membersInjector,
      javax.a.a_2<Context> contextProvider) {
      return new CouponPresenter_Factory(membersInjector, contextProvider);
  }

    public CouponPresenter createPresenter(){
        return c_2.a(membersInjector, new CouponPresenter(contextProvider.a()));
    }
}
