/*
 * Supplies TrainCourseListActivity with its Api dependency through Dagger's MembersInjector. The
 * Provider given to the constructor or to create is kept, and each injectMembers call stores the
 * provider's value in the activity's api field.
 */
package garsaro.family.family.ui.activity.train_register;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class TrainCourseListActivity_MembersInjector implements MembersInjector<TrainCourseListActivity> {
  private final Provider<Api> api;

  public TrainCourseListActivity_MembersInjector(Provider<Api> api) {
    assert api != null;
    this.api = api;
  }

  public static MembersInjector<TrainCourseListActivity> create(Provider<Api> api) {
    return new TrainCourseListActivity_MembersInjector(api);
  }

  @Override
  public void injectMembers(TrainCourseListActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = api.get();
  }
}
