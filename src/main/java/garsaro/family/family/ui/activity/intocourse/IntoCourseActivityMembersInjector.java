/*
 * Fills the presenter field of an IntoCourseActivity from a Provider. create simply calls the
 * constructor, and injectMembers asks the provider for a presenter on every call, so whether
 * activities share one instance is up to that provider.
 */
package garsaro.family.family.ui.activity.intocourse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntoCourseActivityMembersInjector implements MembersInjector<IntoCourseActivity> {
  private static final boolean assertionsOff;
  static {
    assertionsOff = true;
  }
  private final Provider<IntoCoursePresenter> presenterProvider;

  public IntoCourseActivityMembersInjector(Provider<IntoCoursePresenter> presenterProvider) {
    // assertionsOff is always true, so this check never throws; a null provider only fails later,
    // when injectMembers calls get.
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntoCourseActivity> create(
      Provider<IntoCoursePresenter> presenterProvider) {
    return new IntoCourseActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntoCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
