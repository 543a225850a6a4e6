/*
 * Fills the activity's presenter field from a Provider. The constructor, or create, stores the
 * provider. Each injectMembers call takes a value from that provider, and a null activity raises
 * NullPointerException.
 */
package garsaro.family.family.ui.activity.aftersalerequestdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSaleRequestDetailActivity_MembersInjector implements MembersInjector<AfterSaleRequestDetailActivity> {
  private final Provider<AfterSaleRequestDetailPresenter> presenterProvider;

  public AfterSaleRequestDetailActivity_MembersInjector(Provider<AfterSaleRequestDetailPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails
    // later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AfterSaleRequestDetailActivity> create(Provider<AfterSaleRequestDetailPresenter> presenterProvider) {
    return new AfterSaleRequestDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AfterSaleRequestDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
