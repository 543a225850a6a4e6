/*
 * Builds an add-address presenter in two steps. get first constructs the presenter with a Context
 * taken from the provider, then hands it to the members injector, which fills its injected fields
 * before the instance is returned. create is a static shorthand for the constructor. The non-null
 * checks on both arguments are asserts, so they only run when assertions are enabled.
 */
package garsaro.family.family.ui.activity.addaddress;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;
import javax.inject.Provider;

public final class AddAddressPresenter_Factory implements Factory {
  private final MembersInjector<AddAddressPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public AddAddressPresenter_Factory(
      MembersInjector<AddAddressPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public AddAddressPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AddAddressPresenter(contextProvider.get()));
  }

  public static Factory<AddAddressPresenter> create(
      MembersInjector<AddAddressPresenter> membersInjector, Provider<Context> contextProvider) {
    return new AddAddressPresenter_Factory(membersInjector, contextProvider);
  }
}
