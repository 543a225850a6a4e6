/*
 * Fills the activity's presenter field from a provider when Dagger injects the activity;
 * injectMembers rejects a null target before assigning.
 */
package garsaro.family.family.ui.activity.train_class;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainCourseDetailActivity_MembersInjector
    implements MembersInjector<TrainCourseDetailActivity> {
  private final Provider<TrainCoursePresenter> presenterProvider;

  public TrainCourseDetailActivity_MembersInjector(
      Provider<TrainCoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainCourseDetailActivity> create(
      Provider<TrainCoursePresenter> presenterProvider) {
    return new TrainCourseDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainCourseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
