/*
 * Produces MustClassPresenter objects: every get() constructs a new presenter with the provided
 * Context, then hands it to the members injector to set api.
 */
package garsaro.family.family.ui.activity.mustclass;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class MustClassPresenterFactory implements Factory<MustClassPresenter> {
  private final MembersInjector<MustClassPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MustClassPresenterFactory(
      MembersInjector<MustClassPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MustClassPresenter get() {
    return createPresenter();
  }

  public MustClassPresenter createPresenter() {
    // api is not a constructor argument, so it stays null until injectMembers runs on the new
    // presenter; the injected presenter is what gets returned.
    return MembersInjectors.injectMembers(
        membersInjector, new MustClassPresenter(contextProvider.get()));
  }

  public static Factory<MustClassPresenter> create(
      MembersInjector<MustClassPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MustClassPresenterFactory(membersInjector, contextProvider);
  }
}
