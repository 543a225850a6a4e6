/*
 * Sets the presenter field of a JiFenRankActivity from a Provider<JiFenRankPresenter> each time
 * injectMembers runs. create builds the injector around a given provider.
 */
package garsaro.family.family.ui.activity.jifenrank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiFenRankActivity_MembersInjector implements MembersInjector<JiFenRankActivity> {
  private final Provider<JiFenRankPresenter> presenterProvider;

  public JiFenRankActivity_MembersInjector(Provider<JiFenRankPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JiFenRankActivity> create(
      Provider<JiFenRankPresenter> presenterProvider) {
    return new JiFenRankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JiFenRankActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
