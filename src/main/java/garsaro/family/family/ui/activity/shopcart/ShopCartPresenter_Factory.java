/*
 * Creates ShopCartPresenter instances for injection. Each get() builds a new presenter from the
 * supplied Context, then runs the members injector on it, which sets the api field. The api field
 * is filled after construction because the constructor only takes the Context.
 */
package garsaro.family.family.ui.activity.shopcart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class ShopCartPresenter_Factory implements Factory<ShopCartPresenter> {
  private final MembersInjector<ShopCartPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public ShopCartPresenter_Factory(MembersInjector<ShopCartPresenter> membersInjector, Provider<Context> contextProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;  assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ShopCartPresenter> create(MembersInjector<ShopCartPresenter> membersInjector, Provider<Context> contextProvider) {
      return new ShopCartPresenter_Factory(membersInjector, contextProvider);
  }

  @Override
  public ShopCartPresenter get() {
    return newInstance();
  }

  public ShopCartPresenter newInstance() {
    // Nothing is cached: every call constructs and injects a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new ShopCartPresenter(contextProvider.get()));
  }
}
