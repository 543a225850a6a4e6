/*
 * Fills SubMitWorkActivity's presenter field from a Provider of SubMitWorkPresenter. injectMembers
 * asks the provider for a value on each call and rejects a null activity with a
 * NullPointerException.
 */
package garsaro.family.family.ui.activity.submitwork;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubMitWorkActivityMembersInjector implements
    MembersInjector<SubMitWorkActivity> {
  private final Provider<SubMitWorkPresenter> presenterProvider;

  public SubMitWorkActivityMembersInjector(Provider<SubMitWorkPresenter> presenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubMitWorkActivity> create(
      Provider<SubMitWorkPresenter> presenterProvider) {
    return new SubMitWorkActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubMitWorkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
