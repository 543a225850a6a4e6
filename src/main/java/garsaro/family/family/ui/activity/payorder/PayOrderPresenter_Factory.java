/*
 * Creates PayOrderPresenter instances for Dagger. Each get() constructs a presenter with the
 * Context from contextProvider and then runs the members injector, so api is filled in before the
 * presenter is handed out. create is the static way to build the factory, and the constructor's
 * asserts only check for null when Java assertions are enabled.
 */
package garsaro.family.family.ui.activity.payorder;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayOrderPresenter_Factory implements Factory<PayOrderPresenter> {
  private final MembersInjector<PayOrderPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public PayOrderPresenter_Factory(MembersInjector<PayOrderPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PayOrderPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PayOrderPresenter(contextProvider.get()));
  }

  public static Factory<PayOrderPresenter> create(MembersInjector<PayOrderPresenter> membersInjector, Provider<Context> contextProvider) {
    return new PayOrderPresenter_Factory(membersInjector, contextProvider);
  }
}
