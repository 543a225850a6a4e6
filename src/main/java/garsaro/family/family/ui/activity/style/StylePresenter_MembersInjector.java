/*
 * Sets StylePresenter.api from an Api provider after the presenter has been constructed. A null
 * presenter raises NullPointerException.
 */
package garsaro.family.family.ui.activity.style;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class StylePresenter_MembersInjector implements MembersInjector<StylePresenter> {
  private final Provider<Api> apiProvider;

  public StylePresenter_MembersInjector(Provider<Api> apiProvider) {
    // This check runs only when Java assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<StylePresenter> create(Provider<Api> apiProvider) {
    return new StylePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(StylePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any api already present with a fresh provider result. loadDynamic depends on this
    // value.
    instance.api = apiProvider.get();
  }
}
