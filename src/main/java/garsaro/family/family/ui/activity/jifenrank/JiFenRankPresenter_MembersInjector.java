/*
 * Fills the api field of a JiFenRankPresenter from a Provider<Api>. JiFenRankPresenter_Factory
 * applies it to each presenter it builds, which gives getUserIntegralRank an Api to call.
 */
package garsaro.family.family.ui.activity.jifenrank;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class JiFenRankPresenter_MembersInjector
    implements MembersInjector<JiFenRankPresenter> {
  private final Provider<Api> apiProvider;

  public JiFenRankPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JiFenRankPresenter> create(Provider<Api> apiProvider) {
    return new JiFenRankPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(JiFenRankPresenter instance) {
    // A null presenter is rejected with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so each presenter gets whatever Api instance it
    // returns.
    instance.api = apiProvider.get();
  }
}
