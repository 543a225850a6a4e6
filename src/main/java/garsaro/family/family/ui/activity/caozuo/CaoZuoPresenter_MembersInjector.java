/*
 * Sets the api field of a CaoZuoPresenter from a provider. CaoZuoPresenter_Factory runs this right
 * after constructing each presenter.
 */
package garsaro.family.family.ui.activity.caozuo;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CaoZuoPresenter_MembersInjector implements MembersInjector<CaoZuoPresenter> {
  private final Provider<Api> apiProvider;

  public CaoZuoPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CaoZuoPresenter> create(Provider<Api> apiProvider) {
    return new CaoZuoPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CaoZuoPresenter instance) {
    // A null presenter is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadMessages depends on this field being set.
    instance.api = apiProvider.get();
  }
}
