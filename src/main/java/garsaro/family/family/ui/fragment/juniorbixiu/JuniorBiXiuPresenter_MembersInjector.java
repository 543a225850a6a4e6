/*
 * Fills JuniorBiXiuPresenter's package-private api field from the provider; the factory calls it
 * right after construction. A null presenter raises NullPointerException.
 */
package garsaro.family.family.ui.fragment.juniorbixiu;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class JuniorBiXiuPresenter_MembersInjector implements MembersInjector<JuniorBiXiuPresenter> {
  private final Provider<Api> apiProvider;

  public JuniorBiXiuPresenter_MembersInjector(Provider<Api> apiProvider) {
    // Checked only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JuniorBiXiuPresenter> create(Provider<Api> apiProvider) {
    return new JuniorBiXiuPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(JuniorBiXiuPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
