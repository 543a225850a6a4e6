/*
 * Puts an Api from the given provider into a SearchActivity's api field. create and the
 * constructor store the provider, and injectMembers fills one non-null activity per call.
 */
package garsaro.family.family.ui.activity.learning_situation;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Api> apiProvider;

  public SearchActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<Api> apiProvider) {
    return new SearchActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Rejects a null instance with NullPointerException rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
