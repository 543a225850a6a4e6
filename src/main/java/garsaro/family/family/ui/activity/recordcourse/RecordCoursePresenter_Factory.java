/*
 * Each get() builds a new RecordCoursePresenter with a Context from contextProvider, then runs
 * membersInjector on it, so api is set before the presenter is returned. create() only wraps both
 * arguments.
 */
package garsaro.family.family.ui.activity.recordcourse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class RecordCoursePresenter_Factory implements Factory<RecordCoursePresenter> {
  private final MembersInjector<RecordCoursePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public RecordCoursePresenter_Factory(
      MembersInjector<RecordCoursePresenter> membersInjector,
      Provider<Context> contextProvider) {
    // The asserts reject null arguments only when the runtime has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordCoursePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RecordCoursePresenter(contextProvider.get()));
  }

  public static Factory<RecordCoursePresenter> create(
      MembersInjector<RecordCoursePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new RecordCoursePresenter_Factory(membersInjector, contextProvider);
  }
}
