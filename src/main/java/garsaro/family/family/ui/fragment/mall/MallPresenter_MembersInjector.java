package garsaro.family.family.ui.fragment.mall;

import garsaro.family.family.net.okhttp.Api;

/**
 * description  益商城
 */
public final class MallPresenter_MembersInjector implements a.a_2<MallPresenter> {
  private final javax.a.a_2<Api> apiProvider;

  /**
   * Always true, so the null check in the constructor never throws.
   */
  private static final boolean assertionsDisabled = true;

  public MallPresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    if (!assertionsDisabled && apiProvider == null) {
      throw new AssertionError();
    }
    this.apiProvider = apiProvider;
  }

  public static a.a_2<MallPresenter> create(javax.a.a_2<Api> apiProvider) {
    return new MallPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(MallPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
