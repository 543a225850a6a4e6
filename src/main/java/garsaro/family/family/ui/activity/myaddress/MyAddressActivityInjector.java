/*
 * Gives a MyAddressActivity its presenter. It stores the provider passed to the constructor or to
 * create, and on each injectMembers call assigns presenterProvider.get() to the activity's
 * presenter field. Injecting into null throws NullPointerException.
 */
package garsaro.family.family.ui.activity.myaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressActivityInjector implements MembersInjector<MyAddressActivity> {
  private final Provider<MyAddressPresenter> presenterProvider;

  public MyAddressActivityInjector(Provider<MyAddressPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAddressActivity> create(Provider<MyAddressPresenter> presenterProvider) {
      return new MyAddressActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = presenterProvider.get();
  }

}
