/*
 * Writes an Api from a Provider<Api>, kept since construction, into ShopWebActivity.api;
 * ShopWebActivity asks for this in initViews through getComponent().inject(this).
 */
package garsaro.family.family.ui.activity.shop;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ShopWebActivityMembersInjector implements MembersInjector<ShopWebActivity> {
  private final Provider<Api> apiProvider;

  public ShopWebActivityMembersInjector(Provider<Api> apiProvider) {
    // The assert checks the provider only when assertions are enabled; otherwise a null provider
    // first fails when get is called during injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShopWebActivity> create(Provider<Api> apiProvider) {
    return new ShopWebActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShopWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
