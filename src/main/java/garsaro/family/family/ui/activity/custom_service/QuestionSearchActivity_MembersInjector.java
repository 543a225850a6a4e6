/*
 * Dagger member injector for QuestionSearchActivity. Each injectMembers call sets the activity's
 * api field to whatever the Provider passed to the constructor returns.
 */
package garsaro.family.family.ui.activity.custom_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class QuestionSearchActivity_MembersInjector implements MembersInjector<QuestionSearchActivity> {
  private final Provider<Api> apiProvider;

  public QuestionSearchActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<QuestionSearchActivity> create(Provider<Api> apiProvider) {
    return new QuestionSearchActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(QuestionSearchActivity instance) {
    // Rejects a null activity with a NullPointerException so that injection never proceeds without
    // a target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
