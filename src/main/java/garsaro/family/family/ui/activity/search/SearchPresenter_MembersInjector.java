/*
 * Sets the package-visible api field of a SearchPresenter from a Provider<Api>;
 * SearchPresenter_Factory calls it right after creating each presenter.
 */
package garsaro.family.family.ui.activity.search;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<Api> apiProvider;

  public SearchPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<Api> apiProvider) {
      return new SearchPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected above, before the provider is asked for an Api.
    instance.api = apiProvider.get();
  }

}
