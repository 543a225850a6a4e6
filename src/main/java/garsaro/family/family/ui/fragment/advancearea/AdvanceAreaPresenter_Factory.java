package garsaro.family.family.ui.fragment.advancearea;

import a.a.b_2;
import a.a.c_2;

import android.content.Context;

/**
 * Each createPresenter call constructs a new AdvanceAreaPresenter with a context from
 * contextProvider and hands it on with presenterInjector.
 */
public final class AdvanceAreaPresenter_Factory implements b_2 {
  private final a.a_2<AdvanceAreaPresenter> presenterInjector;
  private final javax.a.a_2<Context> contextProvider;
  public AdvanceAreaPresenter_Factory(
      a.a_2<AdvanceAreaPresenter> presenterInjector,
      javax.a.a_2<Context> contextProvider) {
    // Both inputs are required. The checks are asserts, so they run only with assertions enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {  return createPresenter();  }

  public static b_2<AdvanceAreaPresenter> create(a.a_2<AdvanceAreaPresenter> presenterInjector,
      javax.a.a_2<Context> contextProvider) {
      return new AdvanceAreaPresenter_Factory(presenterInjector, contextProvider);
  }

    public AdvanceAreaPresenter createPresenter(){
        return c_2.a(presenterInjector, new AdvanceAreaPresenter(contextProvider.a()));
    }
}
