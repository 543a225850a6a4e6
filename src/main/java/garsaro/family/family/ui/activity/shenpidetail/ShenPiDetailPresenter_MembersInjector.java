/*
 * Sets ShenPiDetailPresenter.api from an Api provider; ShenPiDetailPresenter_Factory runs it right
 * after constructing each presenter.
 */
package garsaro.family.family.ui.activity.shenpidetail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class ShenPiDetailPresenter_MembersInjector
    implements MembersInjector<ShenPiDetailPresenter> {
  private final Provider<Api> apiProvider;

  public ShenPiDetailPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShenPiDetailPresenter> create(Provider<Api> apiProvider) {
    return new ShenPiDetailPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShenPiDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // api must stay non-private so this class can assign it; a null instance throws before the
    // provider is asked.
    instance.api = apiProvider.get();
  }
}
