/*
 * Sets the presenter field of a JiFenMoreActivity from a Provider<JiFenMorePresenter> each time
 * injectMembers runs. create is a static shortcut for the constructor.
 */
package garsaro.family.family.ui.activity.jifenmore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiFenMoreActivity_MembersInjector
    implements MembersInjector<JiFenMoreActivity> {
  private final Provider<JiFenMorePresenter> presenterProvider;

  public JiFenMoreActivity_MembersInjector(Provider<JiFenMorePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JiFenMoreActivity> create(
      Provider<JiFenMorePresenter> presenterProvider) {
    return new JiFenMoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JiFenMoreActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
