/*
 * Sets the api field of an already constructed SysNewsPresenter from the supplied Api provider.
 * SysNewsPresenter_Factory runs this right after constructing each presenter.
 */
package garsaro.family.family.ui.activity.sysnews;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class SysNewsPresenter_MembersInjector implements MembersInjector<SysNewsPresenter> {
  private final Provider<Api> apiProvider;

  public SysNewsPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SysNewsPresenter> create(Provider<Api> apiProvider) {
    return new SysNewsPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SysNewsPresenter instance) {
    // A null presenter is rejected with a NullPointerException before the provider is asked for an
    // Api.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
