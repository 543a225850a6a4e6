/*
 * Sets SubMitWorkPresenter.api from a Provider of Api. A null presenter is rejected with a
 * NullPointerException before the provider is called.
 */
package garsaro.family.family.ui.activity.submitwork;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class SubMitWorkPresenter_MembersInjector implements MembersInjector<SubMitWorkPresenter> {
  private final Provider<Api> apiProvider;

  public SubMitWorkPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SubMitWorkPresenter> create(Provider<Api> apiProvider) {
    return new SubMitWorkPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SubMitWorkPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each presenter gets whatever that
    // provider returns at that time.
    instance.api = apiProvider.get();
  }
}
