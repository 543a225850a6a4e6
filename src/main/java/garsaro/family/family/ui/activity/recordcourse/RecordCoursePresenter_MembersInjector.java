/*
 * Sets RecordCoursePresenter.api from apiProvider on each injectMembers call, which the factory
 * makes right after constructing the presenter. A null instance throws NullPointerException, and
 * create() only wraps the provider.
 */
package garsaro.family.family.ui.activity.recordcourse;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class RecordCoursePresenter_MembersInjector
    implements MembersInjector<RecordCoursePresenter> {
  private final Provider<Api> apiProvider;

  public RecordCoursePresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RecordCoursePresenter> create(Provider<Api> apiProvider) {
    return new RecordCoursePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RecordCoursePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
