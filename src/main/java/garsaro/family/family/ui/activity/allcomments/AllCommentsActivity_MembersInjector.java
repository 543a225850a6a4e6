/*
 * Sets AllCommentsActivity's presenter field from a Provider on each injectMembers call, so the
 * presenter's lifetime follows that provider's scope.
 */
package garsaro.family.family.ui.activity.allcomments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCommentsActivity_MembersInjector implements MembersInjector<AllCommentsActivity> {
  private final Provider<AllCommentsPresenter> presenterProvider;

  public AllCommentsActivity_MembersInjector(Provider<AllCommentsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllCommentsActivity> create(Provider<AllCommentsPresenter> presenterProvider) {
    return new AllCommentsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllCommentsActivity instance) {
    // A null target throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so presenter must stay visible within the package and cannot
    // be private.
    instance.presenter = presenterProvider.get();
  }
}
