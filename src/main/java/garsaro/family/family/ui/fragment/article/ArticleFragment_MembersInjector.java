/*
 * Fills ArticleFragment's presenter field by calling the provider's get() each time injectMembers
 * runs.
 */
package garsaro.family.family.ui.fragment.article;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector
    implements MembersInjector<ArticleFragment> {
  private final Provider<ArticlePresenter> presenterProvider;

  public ArticleFragment_MembersInjector(Provider<ArticlePresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticlePresenter> presenterProvider) {
    return new ArticleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
