/*
 * Creates a new SearchPresenter on each get(): it is constructed with the Context from
 * contextProvider, then passed through membersInjector, which sets api. The instance is not ready
 * to make requests until that second step has run.
 */
package garsaro.family.family.ui.activity.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public SearchPresenter_Factory(MembersInjector<SearchPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPresenter get() {
    // Member injection runs after construction, so api is still null inside the SearchPresenter
    // constructor.
    return MembersInjectors.injectMembers(
            membersInjector, new SearchPresenter(contextProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector, Provider<Context> contextProvider) {
      return new SearchPresenter_Factory(membersInjector, contextProvider);
  }
}
