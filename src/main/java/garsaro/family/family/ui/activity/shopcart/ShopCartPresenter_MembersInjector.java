/*
 * Sets ShopCartPresenter's api field from a Provider; ShopCartPresenter_Factory runs it on each
 * presenter right after constructing it.
 */
package garsaro.family.family.ui.activity.shopcart;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ShopCartPresenter_MembersInjector implements MembersInjector<ShopCartPresenter> {
  private final Provider<Api> apiProvider;

  public ShopCartPresenter_MembersInjector(Provider<Api> apiProvider) {  assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShopCartPresenter> create(Provider<Api> apiProvider) {
      return new ShopCartPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShopCartPresenter instance) {
    // A null target throws before get() is called, so the provider is never consulted in that
    // case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
