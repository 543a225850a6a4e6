/*
 * Fills the injected presenter field of a SysNewsActivity from the supplied SysNewsPresenter
 * provider. SysNewsActivity.initViews triggers this through getComponent().inject before attaching
 * itself to the presenter.
 */
package garsaro.family.family.ui.activity.sysnews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysNewsActivity_MembersInjector implements MembersInjector<SysNewsActivity> {
  private final Provider<SysNewsPresenter> presenterProvider;

  public SysNewsActivity_MembersInjector(Provider<SysNewsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SysNewsActivity> create(Provider<SysNewsPresenter> presenterProvider) {
    return new SysNewsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SysNewsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again. This class does not decide whether the presenter is
    // new or shared.
    instance.presenter = presenterProvider.get();
  }
}
