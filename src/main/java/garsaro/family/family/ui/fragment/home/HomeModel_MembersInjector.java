/*
 * Sets HomeModel's api field from the supplied Api provider after the model is constructed,
 * because HomeModel's constructor takes only a Context.
 */
package garsaro.family.family.ui.fragment.home;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
  private final Provider<Api> apiProvider;

  public HomeModel_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HomeModel> create(Provider<Api> apiProvider) {
    return new HomeModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(HomeModel instance) {
    // A null model is rejected before the provider is called, so no Api is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
