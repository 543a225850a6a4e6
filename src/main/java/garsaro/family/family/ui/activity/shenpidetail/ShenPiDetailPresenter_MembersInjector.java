package garsaro.family.family.ui.activity.shenpidetail;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets a presenter's api field from apiProvider.
 */
public final class ShenPiDetailPresenter_MembersInjector
    implements a_2<ShenPiDetailPresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public ShenPiDetailPresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<ShenPiDetailPresenter> create(javax.a.a_2<Api> apiProvider) {
    return new ShenPiDetailPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(ShenPiDetailPresenter instance) {
    // A null instance throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Without this the presenter's api stays null, since its constructor never sets it.
    instance.api = apiProvider.a();
  }
}
