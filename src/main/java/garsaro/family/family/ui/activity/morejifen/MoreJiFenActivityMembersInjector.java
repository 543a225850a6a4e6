/*
 * Gives MoreJiFenActivity its presenter by taking one from presenterProvider and writing it into
 * the package-private presenter field. The activity needs this done before it calls
 * presenter.attachView.
 */
package garsaro.family.family.ui.activity.morejifen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreJiFenActivityMembersInjector
    implements MembersInjector<MoreJiFenActivity> {
  private final Provider<MoreJiFenPresenter> presenterProvider;

  public MoreJiFenActivityMembersInjector(
      Provider<MoreJiFenPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreJiFenActivity> create(
      Provider<MoreJiFenPresenter> presenterProvider) {
    return new MoreJiFenActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreJiFenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
