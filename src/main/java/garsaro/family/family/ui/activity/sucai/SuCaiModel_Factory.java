/*
 * Builds SuCaiModel instances for injection. get constructs a model from the context provider's
 * value, then runs the members injector so the model's api field is set before it is returned.
 */
package garsaro.family.family.ui.activity.sucai;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SuCaiModel_Factory implements Factory<SuCaiModel> {
  private final MembersInjector<SuCaiModel> membersInjector;
  private final Provider<Context> contextProvider;

  public SuCaiModel_Factory(MembersInjector<SuCaiModel> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuCaiModel get() {
    // Each call creates a new model, and this factory caches nothing. The injector runs on the
    // fresh instance before it is handed out.
    return MembersInjectors.injectMembers(membersInjector, new SuCaiModel(contextProvider.get()));
  }

  public static Factory<SuCaiModel> create(MembersInjector<SuCaiModel> membersInjector, Provider<Context> contextProvider) {
    return new SuCaiModel_Factory(membersInjector, contextProvider);
  }
}
