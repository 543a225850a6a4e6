/*
 * Sets the Api field of a BusinessRulesActivity from a provider. The activity triggers this
 * through its component in initViews.
 */
package garsaro.family.family.ui.activity.business_rules;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class BusinessRulesActivity_MembersInjector implements MembersInjector<BusinessRulesActivity> {
  private final Provider<Api> apiProvider;

  public BusinessRulesActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BusinessRulesActivity> create(Provider<Api> apiProvider) {
    return new BusinessRulesActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BusinessRulesActivity instance) {
    // A null activity is rejected before the provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection.
    instance.api = apiProvider.get();
  }
}
