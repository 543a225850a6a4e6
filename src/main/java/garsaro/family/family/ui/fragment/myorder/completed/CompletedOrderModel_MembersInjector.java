/*
 * Sets CompletedOrderModel.api from a Provider of Api on each injectMembers call.
 * CompletedOrderModel_Factory runs this right after constructing a model.
 */
package garsaro.family.family.ui.fragment.myorder.completed;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CompletedOrderModel_MembersInjector
    implements MembersInjector<CompletedOrderModel> {
  private final Provider<Api> apiProvider;

  public CompletedOrderModel_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CompletedOrderModel> create(Provider<Api> apiProvider) {
    return new CompletedOrderModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CompletedOrderModel instance) {
    // A null model is rejected before the provider is asked for an Api.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
