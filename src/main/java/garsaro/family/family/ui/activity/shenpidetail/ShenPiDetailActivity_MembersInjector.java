/*
 * Fills ShenPiDetailActivity.presenter from a Provider whenever injectMembers is called on an
 * activity.
 */
package garsaro.family.family.ui.activity.shenpidetail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShenPiDetailActivity_MembersInjector
    implements MembersInjector<ShenPiDetailActivity> {
  private final Provider<ShenPiDetailPresenter> presenterProvider;

  public ShenPiDetailActivity_MembersInjector(Provider<ShenPiDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShenPiDetailActivity> create(
      Provider<ShenPiDetailPresenter> presenterProvider) {
    return new ShenPiDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShenPiDetailActivity instance) {
    // A null activity throws NullPointerException; the constructor's assert only checks when Java
    // assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
