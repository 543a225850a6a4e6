package garsaro.family.family.ui.activity.addaddress;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

import android.content.Context;

/**
 * Each get() builds a new AddAddressPresenter from the context given by contextProvider.
 */
public final class AddAddressPresenter_Factory implements b_2 {
  private final a_2<AddAddressPresenter> membersInjector;
  private final javax.a.a_2<Context> contextProvider;

  public AddAddressPresenter_Factory(
      a_2<AddAddressPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    // These asserts run only when assertions are enabled, so null arguments may pass silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  // Provider entry point, delegates to get()
  @Override
  public Object a() {
    return get();
  }

  public AddAddressPresenter get() {
    // The constructor sets only context; api stays null, and membersInjector goes along with the
    // new instance.
    return c_2.a(
        membersInjector, new AddAddressPresenter(contextProvider.a()));
  }

  public static b_2<AddAddressPresenter> create(
      a_2<AddAddressPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    return new AddAddressPresenter_Factory(membersInjector, contextProvider);
  }
}
