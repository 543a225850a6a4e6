/*
 * Builds a CourseDetailPresenter on each get: it constructs one with the context from
 * contextProvider and runs the members injector on it before returning, so api is already set when
 * the caller receives it.
 */
package garsaro.family.family.ui.activity.coursedetail;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final MembersInjector<CourseDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;
    
  public CourseDetailPresenter_Factory(MembersInjector<CourseDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseDetailPresenter get() {  
    // MembersInjectors.injectMembers applies the injector to the new presenter and returns that
    // same instance.
    return MembersInjectors.injectMembers(membersInjector, new CourseDetailPresenter(contextProvider.get()));
  }

  public static Factory<CourseDetailPresenter> create(
      MembersInjector<CourseDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new CourseDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
