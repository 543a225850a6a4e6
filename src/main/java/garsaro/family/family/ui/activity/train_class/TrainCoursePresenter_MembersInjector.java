/*
 * Sets a presenter's Api field from a provider, completing a presenter after it has been
 * constructed.
 */
package garsaro.family.family.ui.activity.train_class;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class TrainCoursePresenter_MembersInjector
    implements MembersInjector<TrainCoursePresenter> {
  private final Provider<Api> apiProvider;

  public TrainCoursePresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TrainCoursePresenter> create(Provider<Api> apiProvider) {
    return new TrainCoursePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TrainCoursePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected first; the Api is then fetched from the provider on every
    // injection.
    instance.api = apiProvider.get();
  }
}
