/*
 * Sets PublishCoursePresenter's api field from an Api provider. It runs after construction, when a
 * factory such as PublishCoursePresenter_Factory passes it the new presenter.
 */
package garsaro.family.family.ui.activity.publishcourse;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class PublishCoursePresenter_MembersInjector implements MembersInjector<PublishCoursePresenter> {
  private final Provider<Api> apiProvider;

  public PublishCoursePresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PublishCoursePresenter> create(Provider<Api> apiProvider) {
    return new PublishCoursePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PublishCoursePresenter instance) {
    // A null presenter is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
