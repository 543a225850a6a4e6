/*
 * Writes an Api from a Dagger provider into the add-address presenter's api field, which the
 * presenter's constructor leaves unset. The provider is queried again on every injectMembers call,
 * and a null target throws immediately.
 */
package garsaro.family.family.ui.activity.addaddress;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class AddAddressPresenter_MembersInjector implements MembersInjector<AddAddressPresenter> {
  private final Provider<Api> apiProvider;

  public AddAddressPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AddAddressPresenter> create(Provider<Api> apiProvider) {
    return new AddAddressPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AddAddressPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
