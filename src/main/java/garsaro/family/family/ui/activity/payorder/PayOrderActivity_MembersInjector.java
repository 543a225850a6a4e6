/*
 * Assigns PayOrderActivity's package-private presenter field from a Dagger Provider. injectMembers
 * throws on a null activity and otherwise takes a fresh get() each time; create is the static
 * entry that wraps the provider.
 */
package garsaro.family.family.ui.activity.payorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderActivity_MembersInjector implements MembersInjector<PayOrderActivity> {
  private final Provider<PayOrderPresenter> presenterProvider;

  public PayOrderActivity_MembersInjector(Provider<PayOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayOrderActivity> create(Provider<PayOrderPresenter> presenterProvider) {
    return new PayOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
