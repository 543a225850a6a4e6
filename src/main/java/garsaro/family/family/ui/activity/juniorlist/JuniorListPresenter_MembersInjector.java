/*
 * Sets a JuniorListPresenter's api field from the supplied provider. This is the injector type
 * that JuniorListPresenter_Factory applies after construction. A null presenter is rejected with a
 * NullPointerException, and the assert only runs when assertions are enabled.
 */
package garsaro.family.family.ui.activity.juniorlist;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class JuniorListPresenter_MembersInjector implements MembersInjector<JuniorListPresenter> {
  private final Provider<Api> apiProvider;

  public JuniorListPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JuniorListPresenter> create(Provider<Api> apiProvider) {
    return new JuniorListPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(JuniorListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
