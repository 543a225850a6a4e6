/*
 * Fills CollectVideoPresenter's api field from a provider; the factory applies this right after
 * construction.
 */
package garsaro.family.family.ui.fragment.collectvideo;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CollectVideoPresenter_MembersInjector
    implements MembersInjector<CollectVideoPresenter> {
  private final Provider<Api> apiProvider;

  public CollectVideoPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CollectVideoPresenter> create(Provider<Api> apiProvider) {
    return new CollectVideoPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CollectVideoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider on every injection, after a null instance has been rejected.
    instance.api = apiProvider.get();
  }
}
