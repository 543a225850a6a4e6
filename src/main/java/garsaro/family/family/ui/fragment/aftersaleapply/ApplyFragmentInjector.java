/*
 * Sets AfterSaleApplyFragment's presenter field from a Provider, rejecting a null fragment with a
 * NullPointerException.
 */
package garsaro.family.family.ui.fragment.aftersaleapply;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyFragmentInjector implements MembersInjector<AfterSaleApplyFragment> {
  private final Provider<ApplyPresenter> presenterProvider;

  public ApplyFragmentInjector(Provider<ApplyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AfterSaleApplyFragment> create(
      Provider<ApplyPresenter> presenterProvider) {
    return new ApplyFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AfterSaleApplyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider; whether this yields a new presenter or a shared
    // one depends on the provider it was created with.
    instance.presenter = presenterProvider.get();
  }
}
