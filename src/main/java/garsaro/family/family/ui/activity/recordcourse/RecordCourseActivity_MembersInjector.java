/*
 * Fills RecordCourseActivity's presenter field from a Provider each time injectMembers runs.
 * create() wraps the provider, and a null activity is rejected with NullPointerException.
 */
package garsaro.family.family.ui.activity.recordcourse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordCourseActivity_MembersInjector
    implements MembersInjector<RecordCourseActivity> {
  private final Provider<RecordCoursePresenter> presenterProvider;

  public RecordCourseActivity_MembersInjector(Provider<RecordCoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordCourseActivity> create(
      Provider<RecordCoursePresenter> presenterProvider) {
    return new RecordCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share a presenter depends on its
    // scope.
    instance.presenter = presenterProvider.get();
  }
}
