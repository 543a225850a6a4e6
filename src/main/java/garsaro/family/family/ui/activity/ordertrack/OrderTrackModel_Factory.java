/*
 * Builds OrderTrackModel instances. Each get constructs a new model with a Context from
 * contextProvider, then runs the members injector so that api is set before the model is returned.
 */
package garsaro.family.family.ui.activity.ordertrack;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class OrderTrackModel_Factory implements Factory<OrderTrackModel> {
  private final MembersInjector<OrderTrackModel> membersInjector;

  /**
   * Queried for a Context on every get call rather than once.
   */
  private final Provider<Context> contextProvider;

  public OrderTrackModel_Factory(
      MembersInjector<OrderTrackModel> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderTrackModel get() {
    // MembersInjectors.injectMembers hands back the instance it was given, so the cast returns the
    // model just built.
    return (OrderTrackModel)
        MembersInjectors.injectMembers(
            membersInjector, new OrderTrackModel(contextProvider.get()));
  }

  public static Factory<OrderTrackModel> create(
      MembersInjector<OrderTrackModel> membersInjector, Provider<Context> contextProvider) {
    return new OrderTrackModel_Factory(membersInjector, contextProvider);
  }
}
