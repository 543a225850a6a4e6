package garsaro.family.family.ui.fragment.college;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets CollegePresenter.api, which the constructor leaves unset; every load method calls api.
 */
public final class CollegePresenter_MembersInjector implements a.a_2<CollegePresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public CollegePresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is accepted here.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a.a_2<CollegePresenter> create(javax.a.a_2<Api> apiProvider) {
    return new CollegePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(CollegePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
