/*
 * Fills GoodsDetailPresenter's api field from apiProvider; a null presenter raises
 * NullPointerException, and each call takes a fresh get() from the provider.
 */
package garsaro.family.family.ui.activity.goodsdetail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class GoodsDetailPresenter_MembersInjector implements MembersInjector<GoodsDetailPresenter> {
  private final Provider<Api> apiProvider;

  public GoodsDetailPresenter_MembersInjector(Provider<Api> apiProvider) {
    // Checked only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GoodsDetailPresenter> create(Provider<Api> apiProvider) {
    return new GoodsDetailPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(GoodsDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
