/*
 * Fills MallPresenter.api from an Api provider after the presenter has been constructed.
 */
package garsaro.family.family.ui.fragment.mall;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * description  益商城
 */
public final class MallPresenter_MembersInjector implements MembersInjector<MallPresenter> {
  private final Provider<Api> apiProvider;

  /**
   * Because this is always true, the constructor's null check never throws.
   */
  private static final boolean assertionsDisabled = true;

  public MallPresenter_MembersInjector(Provider<Api> apiProvider) {
    if (!assertionsDisabled && apiProvider == null) {
      throw new AssertionError();
    }
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MallPresenter> create(Provider<Api> apiProvider) {
    return new MallPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MallPresenter instance) {
    if (instance == null) {
      // A null presenter is rejected before api is assigned.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
