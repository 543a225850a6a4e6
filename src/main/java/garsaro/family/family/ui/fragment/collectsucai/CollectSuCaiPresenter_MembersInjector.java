/*
 * Assigns CollectSuCaiPresenter's api field from a Provider of Api; this is the kind of injector
 * CollectSuCaiPresenter_Factory runs right after construction.
 */
package garsaro.family.family.ui.fragment.collectsucai;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CollectSuCaiPresenter_MembersInjector
    implements MembersInjector<CollectSuCaiPresenter> {
  private final Provider<Api> apiProvider;

  public CollectSuCaiPresenter_MembersInjector(Provider<Api> apiProvider) {
    // Checked only when Java assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CollectSuCaiPresenter> create(Provider<Api> apiProvider) {
    return new CollectSuCaiPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CollectSuCaiPresenter instance) {
    // A null presenter is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
