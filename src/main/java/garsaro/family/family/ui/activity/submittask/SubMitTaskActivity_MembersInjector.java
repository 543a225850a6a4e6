/*
 * Dagger members injector that sets the activity's presenter field from the Provider; each
 * injectMembers call takes a value from get(), and create is a static shortcut for the
 * constructor.
 */
package garsaro.family.family.ui.activity.submittask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubMitTaskActivity_MembersInjector implements MembersInjector<SubMitTaskActivity> {
  private final Provider<SubmitTaskPresenter> presenterProvider;

  public SubMitTaskActivity_MembersInjector(Provider<SubmitTaskPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubMitTaskActivity> create(
      Provider<SubmitTaskPresenter> presenterProvider) {
    return new SubMitTaskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubMitTaskActivity instance) {
    // A null target fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
