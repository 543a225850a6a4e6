/*
 * Sets JieYePresenter's api field from a Provider, and JieYePresenter_Factory runs it on every
 * presenter it builds. A null presenter raises NullPointerException.
 */
package garsaro.family.family.ui.fragment.jieye;

import dagger.MembersInjector;
import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class JieYePresenter_MembersInjector implements
        MembersInjector<JieYePresenter> {
  private final Provider<Api> apiProvider;

  public JieYePresenter_MembersInjector(Provider<Api> apiProvider) {
    // Checks the provider for null only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JieYePresenter> create(
      Provider<Api> apiProvider) {
    return new JieYePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(JieYePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider each time, so each presenter may or may not share an Api depending on its
    // scope.
    instance.api = apiProvider.get();
  }
}
