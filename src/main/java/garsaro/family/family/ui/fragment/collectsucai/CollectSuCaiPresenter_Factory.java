/*
 * Builds CollectSuCaiPresenter instances. get() constructs one with the Context from
 * contextProvider, then runs the members injector so its api field is set before it is returned.
 * Each get() call creates a new presenter.
 */
package garsaro.family.family.ui.fragment.collectsucai;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectSuCaiPresenter_Factory
    implements Factory<CollectSuCaiPresenter> {
  private final MembersInjector<CollectSuCaiPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public CollectSuCaiPresenter_Factory(
      MembersInjector<CollectSuCaiPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectSuCaiPresenter get() {
    return createPresenter();
  }

  public static Factory<CollectSuCaiPresenter> create(
      MembersInjector<CollectSuCaiPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CollectSuCaiPresenter_Factory(membersInjector, contextProvider);
  }

  public CollectSuCaiPresenter createPresenter() {
    // Construction and injection happen in one step, so callers never receive a presenter whose
    // api is still unset.
    return MembersInjectors.injectMembers(
        membersInjector, new CollectSuCaiPresenter(contextProvider.get()));
  }
}
