/*
 * Fills the api field of an OrderDetailModel from an Api provider, which is queried once per
 * injectMembers call.
 */
package garsaro.family.family.ui.activity.orderdetail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
  private final Provider<Api> apiProvider;

  public OrderDetailModel_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderDetailModel> create(Provider<Api> apiProvider) {
    return new OrderDetailModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderDetailModel instance) {
    // A null model is rejected with NullPointerException, so apiProvider is never queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
