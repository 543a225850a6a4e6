/*
 * A Dagger Factory that builds a new CouponDetailPresenter on every get call. It passes the
 * Context from its provider to the constructor and then runs the members injector, so the
 * presenter's api field is already set when it is returned.
 */
package garsaro.family.family.ui.activity.coupondetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class CouponDetailPresenter_Factory implements Factory<CouponDetailPresenter> {
  private final MembersInjector<CouponDetailPresenter> presenterMembers;
  private final Provider<Context> contextProvider;

  public CouponDetailPresenter_Factory(
      MembersInjector<CouponDetailPresenter> presenterMembers, Provider<Context> contextProvider) {
    assert presenterMembers != null;
    this.presenterMembers = presenterMembers;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponDetailPresenter get() {
    // MembersInjectors.injectMembers hands back the same presenter after injecting it.
    return MembersInjectors.injectMembers(
        presenterMembers, new CouponDetailPresenter(contextProvider.get()));
  }

  public static Factory<CouponDetailPresenter> create(
      MembersInjector<CouponDetailPresenter> presenterMembers, Provider<Context> contextProvider) {
    return new CouponDetailPresenter_Factory(presenterMembers, contextProvider);
  }
}
