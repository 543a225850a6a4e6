/*
 * Builds ProductDetailPresenter instances for injection. get() constructs a new presenter with the
 * Context from contextProvider, then runs it through membersInjector so its api field is set
 * before it is returned. Each get() call therefore yields a separate, fully injected presenter.
 */
package garsaro.family.family.ui.activity.product_center;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class ProductDetailPresenterFactory implements Factory<ProductDetailPresenter> {
  private final MembersInjector<ProductDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public ProductDetailPresenterFactory(MembersInjector<ProductDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductDetailPresenter get() {  
    // Construction must come first because api can only be set on an existing object.
    return MembersInjectors.injectMembers(membersInjector, new ProductDetailPresenter(contextProvider.get()));  
  }

  public static Factory<ProductDetailPresenter> create(MembersInjector<ProductDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
      return new ProductDetailPresenterFactory(membersInjector, contextProvider);
  }
}
