/*
 * Fills MustClass02Fragment's presenter field with a CoursePresenter taken from the supplied
 * provider, and create is a static shortcut for the constructor. A null fragment is rejected with
 * a NullPointerException before any field is set.
 */
package garsaro.family.family.ui.fragment.mustclass02;

import dagger.MembersInjector;

import garsaro.family.family.ui.fragment.mustclass01.CoursePresenter;

import javax.inject.Provider;

public final class MustClass02Fragment_MembersInjector implements MembersInjector<MustClass02Fragment> {
  private final Provider<CoursePresenter> presenterProvider;

  public MustClass02Fragment_MembersInjector(Provider<CoursePresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MustClass02Fragment> create(
      Provider<CoursePresenter> presenterProvider) {
    return new MustClass02Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MustClass02Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so injecting again may hand the fragment a different
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}
