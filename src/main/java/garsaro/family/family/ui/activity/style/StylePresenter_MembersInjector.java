package garsaro.family.family.ui.activity.style;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets the api field of a StylePresenter from the provider given at construction.
 */
public final class StylePresenter_MembersInjector implements a_2<StylePresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public StylePresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<StylePresenter> create(javax.a.a_2<Api> apiProvider) {
    return new StylePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(StylePresenter instance) {
    // A null instance throws before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
