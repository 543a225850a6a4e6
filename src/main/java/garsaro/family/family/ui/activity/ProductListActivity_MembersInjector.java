/*
 * Gives a ProductListActivity its Api field. The Provider is stored once, and every injectMembers
 * call copies the provider's current value into the activity's api field.
 */
package garsaro.family.family.ui.activity;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ProductListActivity_MembersInjector
    implements MembersInjector<ProductListActivity> {
  private final Provider<Api> apiProvider;

  public ProductListActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ProductListActivity> create(Provider<Api> apiProvider) {
    return new ProductListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    // A null target fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
