package garsaro.family.family.ui.activity.shenpidetail;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

import android.content.Context;

/**
 * Each a() call builds a new ShenPiDetailPresenter from the context provider and passes it to
 * c_2.a together with membersInjector.
 */
public final class ShenPiDetailPresenter_Factory implements b_2<ShenPiDetailPresenter> {
  private final a_2<ShenPiDetailPresenter> membersInjector;

  private final javax.a.a_2<Context> contextProvider;

  public ShenPiDetailPresenter_Factory(
      a_2<ShenPiDetailPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    // Both asserts apply only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShenPiDetailPresenter a() {
    // The constructor sets only context; api is not set at this point.
    return c_2.a(
        membersInjector, new ShenPiDetailPresenter(contextProvider.a()));
  }

  public static b_2<ShenPiDetailPresenter> create(
      a_2<ShenPiDetailPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    return new ShenPiDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
