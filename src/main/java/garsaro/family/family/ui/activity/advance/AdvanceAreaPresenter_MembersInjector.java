package garsaro.family.family.ui.activity.advance;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets AdvanceAreaPresenter.api from apiProvider, because the presenter constructor takes only a
 * context.
 */
public final class AdvanceAreaPresenter_MembersInjector implements a_2<AdvanceAreaPresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public AdvanceAreaPresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<AdvanceAreaPresenter> create(javax.a.a_2<Api> apiProvider) {
    return new AdvanceAreaPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(AdvanceAreaPresenter instance) {
    // A null instance throws instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
