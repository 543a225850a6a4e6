/*
 * Builds OrderDetailModel instances for Dagger. Each get creates a new model with a Context from
 * contextProvider, then runs the members injector on it so that its api field is set before it is
 * returned.
 */
package garsaro.family.family.ui.activity.orderdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final MembersInjector<OrderDetailModel> membersInjector;

  /**
   * Asked for a Context on every get call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public OrderDetailModel_Factory(
      MembersInjector<OrderDetailModel> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailModel get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the result is the model
    // built here.
    return (OrderDetailModel)
        MembersInjectors.injectMembers(
            membersInjector, new OrderDetailModel(contextProvider.get()));
  }

  public static Factory<OrderDetailModel> create(
      MembersInjector<OrderDetailModel> membersInjector, Provider<Context> contextProvider) {
    return new OrderDetailModel_Factory(membersInjector, contextProvider);
  }
}
