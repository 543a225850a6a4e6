/*
 * Fills SubmitJobActivity.presenter from a Provider and throws NullPointerException when given a
 * null instance.
 */
package garsaro.family.family.ui.activity.submitjob;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitJobActivity_MembersInjector implements MembersInjector<SubmitJobActivity> {
  private final Provider<SubmitJobPresenter> presenterProvider;

  public SubmitJobActivity_MembersInjector(Provider<SubmitJobPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitJobActivity> create(Provider<SubmitJobPresenter> presenterProvider) {
    return new SubmitJobActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitJobActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection; whether it hands back a shared or a new presenter
    // depends on that provider.
    instance.presenter = presenterProvider.get();
  }
}
