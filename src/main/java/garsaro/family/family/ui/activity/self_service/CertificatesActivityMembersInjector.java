/*
 * Injects the Api into a CertificatesActivity. create and the constructor keep the provider, and
 * each injectMembers call writes provider.get() into the activity's api field, which must not be
 * private for this same-package write to compile. A null activity ends in NullPointerException.
 */
package garsaro.family.family.ui.activity.self_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CertificatesActivityMembersInjector
    implements MembersInjector<CertificatesActivity> {
  private final Provider<Api> apiProvider;

  public CertificatesActivityMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CertificatesActivity> create(Provider<Api> apiProvider) {
    return new CertificatesActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CertificatesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
