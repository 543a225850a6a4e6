/*
 * Fills HomeFragment's presenter field from a Provider when the component injects a fragment.
 * injectMembers throws NullPointerException for a null fragment.
 */
package garsaro.family.family.ui.fragment.home2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements
        MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    // Rejects a null provider only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on how
    // that provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
