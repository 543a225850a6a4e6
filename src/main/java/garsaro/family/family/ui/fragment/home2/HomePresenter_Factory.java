/*
 * Builds HomePresenter instances for the component. Each get creates a new presenter from the
 * provided Context, then passes it through the members injector to fill its api field before
 * returning it.
 */
package garsaro.family.family.ui.fragment.home2;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public HomePresenter_Factory(MembersInjector<HomePresenter> membersInjector, Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePresenter get() {
    return createPresenter();
  }

  public HomePresenter createPresenter() {
    // Construction has to come first because injection needs an existing instance, and
    // injectMembers returns that same filled instance.
    return MembersInjectors.injectMembers(
        membersInjector, new HomePresenter(contextProvider.get()));  }

  public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<Context> contextProvider) {  
      return new HomePresenter_Factory(membersInjector, contextProvider);
  }
}
