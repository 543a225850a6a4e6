/*
 * Fills the presenter's api field from a provider, asking the provider again on each injectMembers
 * call. The constructor must have received a provider beforehand.
 */
package garsaro.family.family.ui.activity.myjifen;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class IntegralPresenter_MembersInjector
    implements MembersInjector<IntegralPresenter> {
  private final Provider<Api> apiProvider;
  public IntegralPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }
  public static MembersInjector<IntegralPresenter> create(Provider<Api> apiProvider) {
    return new IntegralPresenter_MembersInjector(apiProvider);
  }
  @Override
  public void injectMembers(IntegralPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

}
