/*
 * Fills the api field of an OrderTrackModel from an Api provider. The provider is kept from
 * construction and queried on each injectMembers call.
 */
package garsaro.family.family.ui.activity.ordertrack;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class OrderTrackModel_MembersInjector implements MembersInjector<OrderTrackModel> {
  private final Provider<Api> apiProvider;

  public OrderTrackModel_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderTrackModel> create(Provider<Api> apiProvider) {
    return new OrderTrackModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderTrackModel instance) {
    // A null model is rejected with NullPointerException before apiProvider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
