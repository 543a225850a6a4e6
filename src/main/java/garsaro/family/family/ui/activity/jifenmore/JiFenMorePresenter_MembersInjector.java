/*
 * Fills the api field of a JiFenMorePresenter from a Provider<Api>. JiFenMorePresenter_Factory
 * applies it to each presenter it builds, which gives getUserIntegral an Api to call.
 */
package garsaro.family.family.ui.activity.jifenmore;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class JiFenMorePresenter_MembersInjector
    implements MembersInjector<JiFenMorePresenter> {
  private final Provider<Api> apiProvider;

  public JiFenMorePresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JiFenMorePresenter> create(Provider<Api> apiProvider) {
    return new JiFenMorePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(JiFenMorePresenter instance) {
    // A null presenter is rejected with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so each presenter gets whatever Api instance it
    // returns.
    instance.api = apiProvider.get();
  }
}
