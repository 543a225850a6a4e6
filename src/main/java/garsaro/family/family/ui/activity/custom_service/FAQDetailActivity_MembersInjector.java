/*
 * Dagger member injector for FAQDetailActivity: it keeps a Provider of Api. Each injectMembers
 * call assigns the value the provider returns to the activity's api field.
 */
package garsaro.family.family.ui.activity.custom_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class FAQDetailActivity_MembersInjector implements MembersInjector<FAQDetailActivity> {
  private final Provider<Api> apiProvider;

  public FAQDetailActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FAQDetailActivity> create(Provider<Api> apiProvider) {
    return new FAQDetailActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FAQDetailActivity instance) {
    // A null activity fails at once with a NullPointerException. It is never silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
