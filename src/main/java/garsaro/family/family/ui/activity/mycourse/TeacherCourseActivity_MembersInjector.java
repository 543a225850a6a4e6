/*
 * Gives a TeacherCourseActivity its presenter: injectMembers takes a TeacherCoursePresenter from
 * the provider and stores it in the package-visible presenter field. The activity then attaches
 * itself to that presenter in initViews. A null activity is rejected with a NullPointerException.
 */
package garsaro.family.family.ui.activity.mycourse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherCourseActivity_MembersInjector
    implements MembersInjector<TeacherCourseActivity> {
  private final Provider<TeacherCoursePresenter> presenterProvider;

  public TeacherCourseActivity_MembersInjector(Provider<TeacherCoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherCourseActivity> create(
      Provider<TeacherCoursePresenter> presenterProvider) {
    return new TeacherCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
