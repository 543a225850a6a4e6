/*
 * Sets MyCollectPresenter's api field from the supplied provider, and create is a static shortcut
 * for the constructor. A null presenter is rejected with a NullPointerException before any field
 * is set.
 */
package garsaro.family.family.ui.fragment.mycollect;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MyCollectPresenter_MembersInjector
    implements MembersInjector<MyCollectPresenter> {
  private final Provider<Api> apiProvider;

  public MyCollectPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyCollectPresenter> create(Provider<Api> apiProvider) {
    return new MyCollectPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyCollectPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so every injected presenter gets whatever Api the
    // provider returns at that moment.
    instance.api = apiProvider.get();
  }
}
