package garsaro.family.family.ui.activity.addaddress;

import a.a_2;

/**
 * Sets AddAddressActivity.presenter, which must stay non-private for this assignment to compile.
 */
public final class AddAddressActivity_MembersInjector implements a_2<AddAddressActivity> {
  private final javax.a.a_2<AddAddressPresenter> presenterProvider;

  public AddAddressActivity_MembersInjector(javax.a.a_2<AddAddressPresenter> presenterProvider) {
    // Checked only when assertions are enabled, so a null provider may get through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<AddAddressActivity> create(
      javax.a.a_2<AddAddressPresenter> presenterProvider) {
    return new AddAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(AddAddressActivity instance) {
    // A null instance fails here with a message rather than at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
