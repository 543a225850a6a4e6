/*
 * Dagger MembersInjector that sets NewsPresenter's package-private api field from a Provider once
 * the presenter has been constructed.
 */
package garsaro.family.family.ui.fragment.news;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<Api> apiProvider;

  public NewsPresenter_MembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NewsPresenter> create(Provider<Api> apiProvider) {
      return new NewsPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so sharing of the Api instance follows the provider's
    // scope.
    instance.api = apiProvider.get();
  }
}
