/*
 * Sets HomePresenter's api field from a Provider, and HomePresenter_Factory applies it to each
 * presenter it constructs. A null presenter raises NullPointerException.
 */
package garsaro.family.family.ui.fragment.home2;

import dagger.MembersInjector;
import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class HomePresenter_MembersInjector implements
        MembersInjector<HomePresenter> {
  private final Provider<Api> apiProvider;

  public HomePresenter_MembersInjector(Provider<Api> apiProvider) {
    // Fails on a null provider only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<Api> apiProvider) {
    return new HomePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every call.
    instance.api = apiProvider.get();
  }
}
