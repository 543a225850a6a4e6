/*
 * Sets a ProductDetailPresenter's api field from the provider, once per injectMembers call.
 * ProductDetailPresenterFactory runs this right after constructing each presenter. A null instance
 * throws before the provider is asked.
 */
package garsaro.family.family.ui.activity.product_center;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ProductDetailPresenterMembersInjector implements MembersInjector<ProductDetailPresenter> {
  private final Provider<Api> apiProvider;

  public ProductDetailPresenterMembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ProductDetailPresenter> create(Provider<Api> apiProvider) {  
      return new ProductDetailPresenterMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ProductDetailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

}
