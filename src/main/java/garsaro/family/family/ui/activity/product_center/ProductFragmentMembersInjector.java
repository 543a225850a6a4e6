/*
 * Sets a ProductFragment's presenter to a ProductDetailPresenter from the provider, calling get()
 * once per injectMembers call. With ProductDetailPresenterFactory behind the provider, each
 * fragment gets its own presenter. A null instance throws first.
 */
package garsaro.family.family.ui.activity.product_center;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragmentMembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<ProductDetailPresenter> presenterProvider;

  public ProductFragmentMembersInjector(Provider<ProductDetailPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductFragment> create(Provider<ProductDetailPresenter> presenterProvider) {  
      return new ProductFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
