/*
 * Creates CollectVideoPresenter instances for injection. get builds one with a context from the
 * provider, then runs the members injector on it, which fills the api field. Each get call
 * constructs a new presenter.
 */
package garsaro.family.family.ui.fragment.collectvideo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectVideoPresenter_Factory implements Factory<CollectVideoPresenter> {
  private final MembersInjector<CollectVideoPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public CollectVideoPresenter_Factory(
      MembersInjector<CollectVideoPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<CollectVideoPresenter> create(
      MembersInjector<CollectVideoPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CollectVideoPresenter_Factory(membersInjector, contextProvider);
  }

  @Override
  public CollectVideoPresenter get() {
    // Constructor arguments come first and field injection second, so api is set before the
    // presenter is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new CollectVideoPresenter(contextProvider.get()));
  }
}
