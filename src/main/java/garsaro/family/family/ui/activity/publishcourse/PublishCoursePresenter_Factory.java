/*
 * Builds a PublishCoursePresenter for Dagger. get creates a new instance with the Context from
 * contextProvider, then has membersInjector fill its fields before returning it.
 */
package garsaro.family.family.ui.activity.publishcourse;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishCoursePresenter_Factory implements Factory<PublishCoursePresenter> {
  private final MembersInjector<PublishCoursePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public PublishCoursePresenter_Factory(
      MembersInjector<PublishCoursePresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PublishCoursePresenter get() {
    // Injection happens after the constructor returns, so members such as api are set only on the
    // returned object.
    return MembersInjectors.injectMembers(
        membersInjector, new PublishCoursePresenter(contextProvider.get()));
  }

  public static Factory<PublishCoursePresenter> create(
      MembersInjector<PublishCoursePresenter> membersInjector, Provider<Context> contextProvider) {
    return new PublishCoursePresenter_Factory(membersInjector, contextProvider);
  }
}
