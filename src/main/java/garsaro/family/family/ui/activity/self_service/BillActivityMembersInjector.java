/*
 * Sets a BillActivity's api field from the Api provider given at construction or through create.
 * Each injectMembers call asks the provider for a value again, and a null activity is rejected
 * with a NullPointerException before any field is written.
 */
package garsaro.family.family.ui.activity.self_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class BillActivityMembersInjector implements MembersInjector<BillActivity> {
  private final Provider<Api> apiProvider;

  public BillActivityMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BillActivity> create(Provider<Api> apiProvider) {
    return new BillActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
