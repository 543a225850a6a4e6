/*
 * Sets a ProductCenterActivity's presenter to a ProductDetailPresenter from the provider, calling
 * get() once per injectMembers call. create is a shorthand for the constructor. The null check on
 * the instance runs before the provider is asked, so a null target never consumes a presenter.
 */
package garsaro.family.family.ui.activity.product_center;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCenterActivityMembersInjector implements MembersInjector<ProductCenterActivity> {
  private final Provider<ProductDetailPresenter> presenterProvider;

  public ProductCenterActivityMembersInjector(Provider<ProductDetailPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductCenterActivity> create(Provider<ProductDetailPresenter> presenterProvider) {  
      return new ProductCenterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductCenterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
