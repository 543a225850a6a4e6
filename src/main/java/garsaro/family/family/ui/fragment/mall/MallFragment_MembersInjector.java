/*
 * Sets MallFragment.presenter from a MallPresenter provider, for the inject call in
 * MallFragment.initData.
 */
package garsaro.family.family.ui.fragment.mall;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * description 益商城
 */
public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<MallPresenter> presenterProvider;

  /**
   * Because this is always true, the constructor's null check never throws.
   */
  private static final boolean assertionsDisabled = true;

  public MallFragment_MembersInjector(Provider<MallPresenter> presenterProvider) {
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MallFragment> create(Provider<MallPresenter> presenterProvider) {
    return new MallFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a value from the provider, and the provider decides whether it is a new
    // or a shared MallPresenter.
    instance.presenter = presenterProvider.get();
  }
}
