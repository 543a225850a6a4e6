/*
 * Writes an Api from the held provider into an InvoiceActivity's api field. The provider is stored
 * once and queried on every injectMembers call. Passing a null activity throws
 * NullPointerException instead of doing nothing.
 */
package garsaro.family.family.ui.activity.self_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class InvoiceActivityMembersInjector implements MembersInjector<InvoiceActivity> {
  private final Provider<Api> apiProvider;

  public InvoiceActivityMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InvoiceActivity> create(Provider<Api> apiProvider) {
    return new InvoiceActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(InvoiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
