/*
 * Supplies the api field of a CertificateDetailActivity. The constructor keeps an Api provider,
 * and its assert runs only when Java assertions are enabled. injectMembers then copies
 * provider.get() into the activity, throwing NullPointerException when the activity is null.
 */
package garsaro.family.family.ui.activity.self_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CertificateDetailActivityMembersInjector
    implements MembersInjector<CertificateDetailActivity> {
  private final Provider<Api> apiProvider;

  public CertificateDetailActivityMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CertificateDetailActivity> create(Provider<Api> apiProvider) {
    return new CertificateDetailActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CertificateDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
