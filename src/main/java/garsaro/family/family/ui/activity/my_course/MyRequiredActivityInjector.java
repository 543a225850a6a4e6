/*
 * Hands a MyRequiredActivity its presenter: the provider given to the constructor or to create is
 * stored, and each injectMembers call writes one presenterProvider.get() result into the
 * activity's presenter field.
 */
package garsaro.family.family.ui.activity.my_course;

import dagger.MembersInjector;

import garsaro.family.family.ui.fragment.courselist.CourseListPresenter;

import javax.inject.Provider;

public final class MyRequiredActivityInjector implements MembersInjector<MyRequiredActivity> {
  /**
   * presenterProvider supplies the CourseListPresenter that is stored in presenter.
   */
  private final Provider<CourseListPresenter> presenterProvider;

  public MyRequiredActivityInjector(Provider<CourseListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyRequiredActivity> create(Provider<CourseListPresenter> presenterProvider) {
      return new MyRequiredActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyRequiredActivity instance) {
    // A null target fails fast with NullPointerException, so the provider is never asked for a
    // presenter with nowhere to store it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = presenterProvider.get();
  }

}
