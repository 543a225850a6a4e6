/*
 * Fills a TeacherCoursePresenter's package-visible api field with a value from the Api provider on
 * each injectMembers call. TeacherCoursePresenter_Factory runs it right after construction.
 * Passing null throws a NullPointerException and injects nothing.
 */
package garsaro.family.family.ui.activity.mycourse;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class TeacherCoursePresenter_MembersInjector
    implements MembersInjector<TeacherCoursePresenter> {
  private final Provider<Api> apiProvider;

  public TeacherCoursePresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TeacherCoursePresenter> create(
      Provider<Api> apiProvider) {
    return new TeacherCoursePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TeacherCoursePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
