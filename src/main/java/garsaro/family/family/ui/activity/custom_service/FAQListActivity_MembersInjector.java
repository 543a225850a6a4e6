/*
 * Dagger member injector for FAQListActivity: it keeps a Provider of Api. Each injectMembers call
 * stores the provider's current value in the activity's api field.
 */
package garsaro.family.family.ui.activity.custom_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class FAQListActivity_MembersInjector implements MembersInjector<FAQListActivity> {
  private final Provider<Api> apiProvider;

  public FAQListActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FAQListActivity> create(Provider<Api> apiProvider) {
    return new FAQListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FAQListActivity instance) {
    // Injecting into null is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
