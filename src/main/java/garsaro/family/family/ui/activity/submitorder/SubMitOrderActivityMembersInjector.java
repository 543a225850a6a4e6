/*
 * Dagger injector that fills SubMitOrderActivity's presenter field with a value from the provider
 * on each injectMembers call, and it rejects a null target.
 */
package garsaro.family.family.ui.activity.submitorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubMitOrderActivityMembersInjector implements MembersInjector<SubMitOrderActivity> {
  private final Provider<SubMitOrderPresenter> presenterProvider;

  public SubMitOrderActivityMembersInjector(Provider<SubMitOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubMitOrderActivity> create(
      Provider<SubMitOrderPresenter> presenterProvider) {
    return new SubMitOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubMitOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so presenter must stay non-private in the activity.
    instance.presenter = presenterProvider.get();
  }
}
