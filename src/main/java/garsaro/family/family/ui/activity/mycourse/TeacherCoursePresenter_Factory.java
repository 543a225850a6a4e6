/*
 * Builds TeacherCoursePresenter instances. get constructs one with a Context from the provider,
 * then runs the members injector on it so its api field is set before it is returned. Each call to
 * get makes a new presenter. create is a static shortcut for the constructor, which asserts that
 * both arguments are non-null.
 */
package garsaro.family.family.ui.activity.mycourse;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeacherCoursePresenter_Factory
    implements Factory<TeacherCoursePresenter> {
  private final MembersInjector<TeacherCoursePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public TeacherCoursePresenter_Factory(MembersInjector<TeacherCoursePresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherCoursePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TeacherCoursePresenter(contextProvider.get()));
  }

  public static Factory<TeacherCoursePresenter> create(
      MembersInjector<TeacherCoursePresenter> membersInjector, Provider<Context> contextProvider) {
    return new TeacherCoursePresenter_Factory(membersInjector, contextProvider);
  }
}
