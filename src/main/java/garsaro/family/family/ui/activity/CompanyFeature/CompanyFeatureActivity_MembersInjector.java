/*
 * Injects the Dagger Api dependency into CompanyFeatureActivity. It holds a Provider of Api, and
 * injectMembers copies one Api from it into the activity's package-visible api field, rejecting a
 * null activity.
 */
package garsaro.family.family.ui.activity.CompanyFeature;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CompanyFeatureActivity_MembersInjector
    implements MembersInjector<CompanyFeatureActivity> {
  private final Provider<Api> apiProvider;

  public CompanyFeatureActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CompanyFeatureActivity> create(Provider<Api> apiProvider) {
    return new CompanyFeatureActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CompanyFeatureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, and whether the same Api instance comes back depends on
    // how that Provider is bound.
    instance.api = apiProvider.get();
  }
}
