/*
 * Creates a new CompletedOrderModel on each get(). The constructor receives a Context from
 * contextProvider, then membersInjector sets the model's api field before the model is returned.
 */
package garsaro.family.family.ui.fragment.myorder.completed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompletedOrderModel_Factory implements Factory<CompletedOrderModel> {
  private final MembersInjector<CompletedOrderModel> membersInjector;
  private final Provider<Context> contextProvider;

  public CompletedOrderModel_Factory(
      MembersInjector<CompletedOrderModel> membersInjector, Provider<Context> contextProvider) {
    // Both asserts are checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompletedOrderModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CompletedOrderModel(contextProvider.get()));
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static Factory<CompletedOrderModel> create(
      MembersInjector<CompletedOrderModel> membersInjector, Provider<Context> contextProvider) {
    return new CompletedOrderModel_Factory(membersInjector, contextProvider);
  }
}
