/*
 * Fills the activity's presenter field from a Provider. create wraps the provider, and each
 * injectMembers call asks it for one presenter and assigns it straight to the package-visible
 * field.
 */
package garsaro.family.family.ui.activity.recentcourse;

import dagger.MembersInjector;

import garsaro.family.family.ui.activity.advance.AdvanceAreaPresenter;

import javax.inject.Provider;

public final class RecentCourseActivityMembersInjector implements MembersInjector<RecentCourseActivity> {
  private final Provider<AdvanceAreaPresenter> presenterProvider;

  public RecentCourseActivityMembersInjector(Provider<AdvanceAreaPresenter> presenterProvider) {  
    // The assert is checked only when assertions are enabled; otherwise a null provider fails
    // later, at its first get call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentCourseActivity> create(Provider<AdvanceAreaPresenter> presenterProvider) {  
      return new RecentCourseActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecentCourseActivity instance) {  
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
