/*
 * Sets an AbleFragment's presenter field from a provider, which is what makes presenter non-null
 * before the fragment uses it.
 */
package garsaro.family.family.ui.fragment.able;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AbleFragment_MembersInjector implements MembersInjector<AbleFragment> {
  private final Provider<CouponPresenter> presenterProvider;

  public AbleFragment_MembersInjector(Provider<CouponPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbleFragment> create(Provider<CouponPresenter> presenterProvider) {
      return new AbleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call. Whether the presenter is new or shared depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }

}
