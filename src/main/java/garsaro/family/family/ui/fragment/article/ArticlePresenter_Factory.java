/*
 * Builds ArticlePresenter instances. get() constructs one with the Context from contextProvider,
 * then passes it through the members injector so its api field is set before it is returned. Each
 * get() call creates a new presenter.
 */
package garsaro.family.family.ui.fragment.article;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public ArticlePresenter_Factory(
      MembersInjector<ArticlePresenter> membersInjector, Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticlePresenter get() {
    return createPresenter();
  }

  public static Factory<ArticlePresenter> create(
      MembersInjector<ArticlePresenter> membersInjector, Provider<Context> contextProvider) {
    return new ArticlePresenter_Factory(membersInjector, contextProvider);
  }

  public ArticlePresenter createPresenter() {
    // Construction and injection happen in one step, so callers never receive a presenter whose
    // api is still unset.
    return MembersInjectors.injectMembers(membersInjector, new ArticlePresenter(contextProvider.get()));
  }
}
