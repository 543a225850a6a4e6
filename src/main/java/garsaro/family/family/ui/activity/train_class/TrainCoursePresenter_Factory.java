/*
 * Supplies TrainCoursePresenter instances to Dagger: each call to get builds a new presenter from
 * the provided Context and then injects its Api field.
 */
package garsaro.family.family.ui.activity.train_class;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class TrainCoursePresenter_Factory implements Factory<TrainCoursePresenter> {
  private final MembersInjector<TrainCoursePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public TrainCoursePresenter_Factory(
      MembersInjector<TrainCoursePresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Construction comes before member injection, so api is set only after the constructor has run;
   * every call makes a new presenter.
   */
  @Override
  public TrainCoursePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TrainCoursePresenter(contextProvider.get()));
  }

  public static Factory<TrainCoursePresenter> create(
      MembersInjector<TrainCoursePresenter> membersInjector, Provider<Context> contextProvider) {
    return new TrainCoursePresenter_Factory(membersInjector, contextProvider);
  }
}
