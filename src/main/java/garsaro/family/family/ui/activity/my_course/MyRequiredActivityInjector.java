package garsaro.family.family.ui.activity.my_course;

import dagger.MembersInjector;

import garsaro.family.family.ui.fragment.courselist.CourseListPresenter;

import javax.inject.Provider;

public final class MyRequiredActivityInjector implements MembersInjector<MyRequiredActivity> {
  /**
   * fragmentProvider supplies the CourseListPresenter that is stored in presenter.
   */
  private final Provider<CourseListPresenter> fragmentProvider;

  public MyRequiredActivityInjector(Provider<CourseListPresenter> fragmentProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at injectMembers.
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<MyRequiredActivity> create(Provider<CourseListPresenter> fragmentProvider) {
      return new MyRequiredActivityInjector(fragmentProvider);
  }

  @Override
  public void injectMembers(MyRequiredActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Each injection asks the provider again.
      instance.presenter = fragmentProvider.get();
  }

}
