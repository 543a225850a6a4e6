/*
 * Gives MustClassActivity its presenter by taking one from presenterProvider and storing it in the
 * package-private presenter field. The activity needs that field filled before initViews attaches
 * itself and initData starts loading.
 */
package garsaro.family.family.ui.activity.mustclass;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MustClassActivityMembersInjector
    implements MembersInjector<MustClassActivity> {
  private final Provider<MustClassPresenter> presenterProvider;

  public MustClassActivityMembersInjector(
      Provider<MustClassPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MustClassActivity> create(
      Provider<MustClassPresenter> presenterProvider) {
    return new MustClassActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MustClassActivity instance) {
    // Null targets are rejected with a message before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
