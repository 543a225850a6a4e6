/*
 * Builds MoreJiFenPresenter objects: each get() makes a new presenter from the provided Context,
 * then runs the members injector to fill its api field.
 */
package garsaro.family.family.ui.activity.morejifen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class MoreJiFenPresenterFactory implements Factory<MoreJiFenPresenter> {
  private final MembersInjector<MoreJiFenPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MoreJiFenPresenterFactory(
      MembersInjector<MoreJiFenPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MoreJiFenPresenter get() {
    return createPresenter();
  }

  /**
   * Order matters here. The constructor takes only the Context, so api stays null until
   * injectMembers runs on the new object, which is then returned.
   */
  public MoreJiFenPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new MoreJiFenPresenter(contextProvider.get()));
  }

  public static Factory<MoreJiFenPresenter> create(
      MembersInjector<MoreJiFenPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MoreJiFenPresenterFactory(membersInjector, contextProvider);
  }
}
