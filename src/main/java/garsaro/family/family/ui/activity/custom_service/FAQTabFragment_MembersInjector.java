package garsaro.family.family.ui.activity.custom_service;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets the api field of FAQTabFragment from apiProvider on each injection.
 */
public final class FAQTabFragment_MembersInjector implements a_2<FAQTabFragment> {
  private final javax.a.a_2<Api> apiProvider;

  public FAQTabFragment_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<FAQTabFragment> create(javax.a.a_2<Api> apiProvider) {
    return new FAQTabFragment_MembersInjector(apiProvider);
  }

  @Override
  public void a(FAQTabFragment instance) {
    // A null fragment throws NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
