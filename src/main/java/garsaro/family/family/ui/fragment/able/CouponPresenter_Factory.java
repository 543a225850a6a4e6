/*
 * Builds a CouponPresenter from a provided Context, then runs its members injector so the api
 * field is set before the presenter is handed out. get delegates to createPresenter, so each call
 * yields a new, fully injected instance.
 */
package garsaro.family.family.ui.fragment.able;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class CouponPresenter_Factory implements Factory {
  private final MembersInjector<CouponPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  public CouponPresenter_Factory(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {  return createPresenter();  }

  public static Factory<CouponPresenter> create(MembersInjector<CouponPresenter> membersInjector,
      Provider<Context> contextProvider) {
      return new CouponPresenter_Factory(membersInjector, contextProvider);
  }

    public CouponPresenter createPresenter(){
        // Construction comes first and injection second, because api is a field and not a
        // constructor argument. Returning before injection would leave api null.
        return MembersInjectors.injectMembers(membersInjector, new CouponPresenter(contextProvider.get()));
    }
}
