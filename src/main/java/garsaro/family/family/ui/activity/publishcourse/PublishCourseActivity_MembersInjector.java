/*
 * Fills PublishCourseActivity's presenter field from a provider. The activity triggers this
 * through getComponent().inject(this) before attaching itself to that presenter.
 */
package garsaro.family.family.ui.activity.publishcourse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishCourseActivity_MembersInjector implements MembersInjector<PublishCourseActivity> {
  private final Provider<PublishCoursePresenter> presenterProvider;

  public PublishCourseActivity_MembersInjector(Provider<PublishCoursePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishCourseActivity> create(
      Provider<PublishCoursePresenter> presenterProvider) {
    return new PublishCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
