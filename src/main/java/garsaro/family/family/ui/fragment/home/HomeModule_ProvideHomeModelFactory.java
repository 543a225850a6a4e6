/*
 * Builds a HomeModel for the dependency graph by constructing it with a Context from the provider
 * and then running the members injector to fill its api field.
 */
package garsaro.family.family.ui.fragment.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> membersInjector;
  private final Provider<Context> contextProvider;

  public HomeModule_ProvideHomeModelFactory(
      MembersInjector<HomeModel> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeModel get() {
    // Each get call creates a fresh HomeModel; injection runs after construction, so api is unset
    // only while the constructor is running.
    return MembersInjectors.injectMembers(membersInjector, new HomeModel(contextProvider.get()));
  }

  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> membersInjector, Provider<Context> contextProvider) {
    return new HomeModule_ProvideHomeModelFactory(membersInjector, contextProvider);
  }
}
