package garsaro.family.family.ui.activity.shenpidetail;

import a.a_2;

/**
 * Sets the presenter field of a ShenPiDetailActivity from presenterProvider.
 */
public final class ShenPiDetailActivity_MembersInjector
    implements a_2<ShenPiDetailActivity> {
  private final javax.a.a_2<ShenPiDetailPresenter> presenterProvider;

  public ShenPiDetailActivity_MembersInjector(javax.a.a_2<ShenPiDetailPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<ShenPiDetailActivity> create(
      javax.a.a_2<ShenPiDetailPresenter> presenterProvider) {
    return new ShenPiDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(ShenPiDetailActivity instance) {
    // A null instance throws rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
