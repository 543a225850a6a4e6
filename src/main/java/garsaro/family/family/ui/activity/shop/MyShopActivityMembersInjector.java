/*
 * Fills a MyShopActivity's api field from a Provider<Api> that is kept from construction on;
 * create does the same as the constructor, and each injectMembers call asks the provider again
 * through get.
 */
package garsaro.family.family.ui.activity.shop;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MyShopActivityMembersInjector implements MembersInjector<MyShopActivity> {
  private final Provider<Api> apiProvider;

  public MyShopActivityMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyShopActivity> create(Provider<Api> apiProvider) {
    return new MyShopActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyShopActivity instance) {
    // A null activity is rejected with NullPointerException, so the provider is never reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
