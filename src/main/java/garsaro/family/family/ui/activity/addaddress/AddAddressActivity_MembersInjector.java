/*
 * Writes a presenter from a Dagger provider into the add-address activity's package-visible
 * presenter field. create is a static shorthand for the constructor, and injectMembers asks the
 * provider for a value on every call.
 */
package garsaro.family.family.ui.activity.addaddress;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressPresenter> presenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddAddressPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressPresenter> presenterProvider) {
    return new AddAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // A null target is rejected at once, so the error names the injection step instead of showing
    // up later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
