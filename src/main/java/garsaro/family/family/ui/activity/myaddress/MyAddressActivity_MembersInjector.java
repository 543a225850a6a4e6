/*
 * Supplies a MyAddressPresenter with its Api: create wraps a provider, and injectMembers takes a
 * value from that provider and stores it in the presenter's package-visible api field. A null
 * presenter is rejected with a NullPointerException before the provider is touched.
 */
package garsaro.family.family.ui.activity.myaddress;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MyAddressActivity_MembersInjector
    implements MembersInjector<MyAddressPresenter> {
  private final Provider<Api> apiProvider;

  public MyAddressActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyAddressPresenter> create(
      Provider<Api> apiProvider) {
    return new MyAddressActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyAddressPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
