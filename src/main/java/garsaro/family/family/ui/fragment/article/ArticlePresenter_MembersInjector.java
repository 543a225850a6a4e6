/*
 * Assigns ArticlePresenter's api field from a Provider of Api; this is the kind of injector
 * ArticlePresenter_Factory runs right after construction.
 */
package garsaro.family.family.ui.fragment.article;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ArticlePresenter_MembersInjector implements MembersInjector<ArticlePresenter> {
  private final Provider<Api> apiProvider;

  public ArticlePresenter_MembersInjector(Provider<Api> apiProvider) {
    // Checked only when Java assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ArticlePresenter> create(Provider<Api> apiProvider) {
    return new ArticlePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    // A null presenter is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
