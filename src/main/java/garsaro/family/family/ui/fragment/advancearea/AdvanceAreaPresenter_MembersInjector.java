package garsaro.family.family.ui.fragment.advancearea;

import garsaro.family.family.net.okhttp.Api;

/**
 * Fills AdvanceAreaPresenter.api from apiProvider, since the presenter's constructor leaves it
 * unset.
 */
public final class AdvanceAreaPresenter_MembersInjector implements a.a_2<AdvanceAreaPresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public AdvanceAreaPresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a.a_2<AdvanceAreaPresenter> create(javax.a.a_2<Api> apiProvider) {
    return new AdvanceAreaPresenter_MembersInjector(apiProvider);
  }
  @Override
  public void a(AdvanceAreaPresenter instance) {
    // A null presenter throws a NullPointerException with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }


}
