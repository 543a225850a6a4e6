/*
 * Sets the presenter field of a ProductActivity2 to a NewsPresenter taken from the provider given
 * at construction, asking the provider once per injectMembers call. The constructor's assert only
 * runs when assertions are enabled. Passing a null instance to injectMembers throws a
 * NullPointerException before the provider is touched.
 */
package garsaro.family.family.ui.activity.product_center;

import dagger.MembersInjector;

import garsaro.family.family.ui.fragment.news.NewsPresenter;

import javax.inject.Provider;

public final class ProductActivity2MembersInjector implements MembersInjector<ProductActivity2> {
  private final Provider<NewsPresenter> newsFragmentProvider;

  public ProductActivity2MembersInjector(Provider<NewsPresenter> newsFragmentProvider) {  
    assert newsFragmentProvider != null;
    this.newsFragmentProvider = newsFragmentProvider;
  }

  public static MembersInjector<ProductActivity2> create(Provider<NewsPresenter> newsFragmentProvider) {  
      return new ProductActivity2MembersInjector(newsFragmentProvider);
  }

  @Override
  public void injectMembers(ProductActivity2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = newsFragmentProvider.get();
  }

}
