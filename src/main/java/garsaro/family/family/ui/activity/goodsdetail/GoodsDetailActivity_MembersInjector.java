/*
 * Supplies GoodsDetailActivity's presenter: injectMembers rejects a null activity with
 * NullPointerException and otherwise assigns a value from presenterProvider on every call.
 */
package garsaro.family.family.ui.activity.goodsdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailPresenter> presenterProvider;

  public GoodsDetailActivity_MembersInjector(Provider<GoodsDetailPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<GoodsDetailActivity> create(Provider<GoodsDetailPresenter> presenterProvider) {
    return new GoodsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
