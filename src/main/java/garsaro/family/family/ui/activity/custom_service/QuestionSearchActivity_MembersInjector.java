package garsaro.family.family.ui.activity.custom_service;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets the api field of QuestionSearchActivity from apiProvider, asking it again on every
 * injection.
 */
public final class QuestionSearchActivity_MembersInjector implements a_2<QuestionSearchActivity> {
  private final javax.a.a_2<Api> apiProvider;

  public QuestionSearchActivity_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<QuestionSearchActivity> create(javax.a.a_2<Api> apiProvider) {
    return new QuestionSearchActivity_MembersInjector(apiProvider);
  }

  @Override
  public void a(QuestionSearchActivity instance) {
    // A null activity throws NullPointerException instead of being silently ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
