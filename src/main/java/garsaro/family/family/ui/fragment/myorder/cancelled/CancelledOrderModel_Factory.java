/*
 * Creates a new CancelledOrderModel on each get(). The constructor receives a Context from
 * contextProvider, then membersInjector sets the model's api field before the model is returned.
 */
package garsaro.family.family.ui.fragment.myorder.cancelled;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelledOrderModel_Factory implements Factory<CancelledOrderModel> {
  private final MembersInjector<CancelledOrderModel> membersInjector;
  private final Provider<Context> contextProvider;

  public CancelledOrderModel_Factory(
      MembersInjector<CancelledOrderModel> membersInjector, Provider<Context> contextProvider) {
    // Both asserts are checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CancelledOrderModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CancelledOrderModel(contextProvider.get()));
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static Factory<CancelledOrderModel> create(
      MembersInjector<CancelledOrderModel> membersInjector, Provider<Context> contextProvider) {
    return new CancelledOrderModel_Factory(membersInjector, contextProvider);
  }
}
