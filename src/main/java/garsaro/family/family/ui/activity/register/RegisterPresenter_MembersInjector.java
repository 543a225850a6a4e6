package garsaro.family.family.ui.activity.register;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Fills RegisterPresenter.api from the provider. Until this runs, the presenter's requests have no
 * api to call.
 */
public final class RegisterPresenter_MembersInjector implements a_2<RegisterPresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public RegisterPresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    // Checked only when Java assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<RegisterPresenter> create(
     javax.a.a_2<Api> apiProvider) {
    return new RegisterPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(RegisterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }

}
