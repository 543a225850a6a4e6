/*
 * Sets AfterSaleRecordFragment's presenter field from a Provider, throwing a NullPointerException
 * for a null fragment.
 */
package garsaro.family.family.ui.fragment.aftersalerecord;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordFragmentInjector implements MembersInjector<AfterSaleRecordFragment> {
  private final Provider<RecordPresenter> presenterProvider;

  public RecordFragmentInjector(Provider<RecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AfterSaleRecordFragment> create(
      Provider<RecordPresenter> presenterProvider) {
    return new RecordFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AfterSaleRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so what the fragment gets depends on how that provider is
    // scoped.
    instance.presenter = presenterProvider.get();
  }
}
