/*
 * Dagger MembersInjector that fills RecentFragment's package-private presenter field from a
 * Provider. RecentFragment.initData reaches it through the activity component, before initViews
 * uses presenter.
 */
package garsaro.family.family.ui.fragment.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentFragment_MembersInjector implements MembersInjector<RecentFragment> {
  private final Provider<RecentPresenter> presenterProvider;

  public RecentFragment_MembersInjector(Provider<RecentPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentFragment> create(Provider<RecentPresenter> presenterProvider) {
      return new RecentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecentFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so the fragment gets a shared or a fresh
    // RecentPresenter according to the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
