package garsaro.family.family.ui.activity.custom_service;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets the api field of FAQListActivity. Every call to a reads a fresh value from apiProvider.
 */
public final class FAQListActivity_MembersInjector implements a_2<FAQListActivity> {
  private final javax.a.a_2<Api> apiProvider;

  public FAQListActivity_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<FAQListActivity> create(javax.a.a_2<Api> apiProvider) {
    return new FAQListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void a(FAQListActivity instance) {
    // Injecting into null throws NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
