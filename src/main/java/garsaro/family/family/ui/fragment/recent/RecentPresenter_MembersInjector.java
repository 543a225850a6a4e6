/*
 * Dagger MembersInjector that sets RecentPresenter's package-private api field from a Provider
 * once the presenter exists.
 */
package garsaro.family.family.ui.fragment.recent;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class RecentPresenter_MembersInjector implements MembersInjector<RecentPresenter> {
  private final Provider<Api> apiProvider;

  public RecentPresenter_MembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RecentPresenter> create(Provider<Api> apiProvider) {
      return new RecentPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RecentPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so sharing of the Api instance follows the provider's
    // scope.
    instance.api = apiProvider.get();
  }
}
