package garsaro.family.family.ui.activity.custom_service;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets the api field of FAQDetailActivity from apiProvider. Each injection asks the provider
 * again.
 */
public final class FAQDetailActivity_MembersInjector implements a_2<FAQDetailActivity> {
  private final javax.a.a_2<Api> apiProvider;

  public FAQDetailActivity_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<FAQDetailActivity> create(javax.a.a_2<Api> apiProvider) {
    return new FAQDetailActivity_MembersInjector(apiProvider);
  }

  @Override
  public void a(FAQDetailActivity instance) {
    // A null instance throws NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
