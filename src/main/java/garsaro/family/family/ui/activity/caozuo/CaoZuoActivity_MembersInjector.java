/*
 * Fills the presenter field of a CaoZuoActivity from a provider. CaoZuoActivity.initViews triggers
 * this through its component before it uses the presenter.
 */
package garsaro.family.family.ui.activity.caozuo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaoZuoActivity_MembersInjector implements MembersInjector<CaoZuoActivity> {
  private final Provider<CaoZuoPresenter> presenterProvider;

  public CaoZuoActivity_MembersInjector(Provider<CaoZuoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CaoZuoActivity> create(Provider<CaoZuoPresenter> presenterProvider) {
    return new CaoZuoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CaoZuoActivity instance) {
    // Null instances are rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for a presenter.
    instance.presenter = presenterProvider.get();
  }
}
