package garsaro.family.family.ui.fragment.college;

import a.a.b_2;
import a.a.c_2;

import android.content.Context;

/**
 * Builds a new CollegePresenter from the provided Context and passes it, along with
 * presenterMembersInjector, to c_2.a. The constructor leaves api unset; only the members injector
 * sets it.
 */
public final class CollegePresenter_Factory implements b_2<CollegePresenter> {
  private final a.a_2<CollegePresenter> presenterMembersInjector;
  private final javax.a.a_2<Context> contextProvider;

  public CollegePresenter_Factory(
      a.a_2<CollegePresenter> presenterMembersInjector,
      javax.a.a_2<Context> contextProvider) {
    // Java assert is only checked when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollegePresenter a() {
    return createPresenter();
  }

  public static b_2<CollegePresenter> create(
      a.a_2<CollegePresenter> presenterMembersInjector,
      javax.a.a_2<Context> contextProvider) {
    return new CollegePresenter_Factory(presenterMembersInjector, contextProvider);
  }

  public CollegePresenter createPresenter() {
    return c_2.a(
        presenterMembersInjector, new CollegePresenter(contextProvider.a()));
  }
}
