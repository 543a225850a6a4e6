/*
 * Sets ShopCartActivity's presenter field from a Provider by direct assignment, which needs the
 * field to be visible within the package.
 */
package garsaro.family.family.ui.activity.shopcart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCartActivity_MembersInjector implements MembersInjector<ShopCartActivity> {
  private final Provider<ShopCartPresenter> presenterProvider;

  /**
   * The assert only runs when assertions are enabled; otherwise a null provider goes unnoticed
   * until injectMembers calls get().
   */
  public ShopCartActivity_MembersInjector(Provider<ShopCartPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCartActivity> create(Provider<ShopCartPresenter> presenterProvider) {
      return new ShopCartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once. Whether that yields a new presenter or a shared one depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }
}
