/*
 * Builds an AllCommentsPresenter in two steps. It first constructs one with a Context from
 * contextProvider, then applies membersInjector to set api. Each get call returns a new presenter.
 */
package garsaro.family.family.ui.activity.allcomments;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllCommentsPresenter_Factory implements Factory<AllCommentsPresenter> {
  private final MembersInjector<AllCommentsPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public AllCommentsPresenter_Factory(
      MembersInjector<AllCommentsPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllCommentsPresenter get() {
    // Field injection follows construction, so api is null during the constructor and set before
    // get returns.
    return MembersInjectors.injectMembers(
        membersInjector, new AllCommentsPresenter(contextProvider.get()));
  }

  public static Factory<AllCommentsPresenter> create(
      MembersInjector<AllCommentsPresenter> membersInjector, Provider<Context> contextProvider) {
    return new AllCommentsPresenter_Factory(membersInjector, contextProvider);
  }
}
