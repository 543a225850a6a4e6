package garsaro.family.family.ui.activity.sign;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Assigns SignPresenter.api after construction, which is why that field is package-private.
 */
public final class SignPresenter_MembersInjector implements a_2<SignPresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public SignPresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<SignPresenter> create(javax.a.a_2<Api> apiProvider) {
    return new SignPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(SignPresenter instance) {
    // A null presenter is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }

}
