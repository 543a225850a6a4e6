/*
 * Sets CancelledOrderModel.api from a Provider of Api on each injectMembers call.
 * CancelledOrderModel_Factory runs this right after constructing a model.
 */
package garsaro.family.family.ui.fragment.myorder.cancelled;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CancelledOrderModel_MembersInjector
    implements MembersInjector<CancelledOrderModel> {
  private final Provider<Api> apiProvider;

  public CancelledOrderModel_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CancelledOrderModel> create(Provider<Api> apiProvider) {
    return new CancelledOrderModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CancelledOrderModel instance) {
    // A null model is rejected before the provider is asked for an Api.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
