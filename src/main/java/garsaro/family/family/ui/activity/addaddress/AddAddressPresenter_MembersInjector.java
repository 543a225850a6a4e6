package garsaro.family.family.ui.activity.addaddress;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets AddAddressPresenter.api from apiProvider, because the presenter constructor takes only a
 * context.
 */
public final class AddAddressPresenter_MembersInjector implements a_2<AddAddressPresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public AddAddressPresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<AddAddressPresenter> create(javax.a.a_2<Api> apiProvider) {
    return new AddAddressPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(AddAddressPresenter instance) {
    // A null instance throws instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
