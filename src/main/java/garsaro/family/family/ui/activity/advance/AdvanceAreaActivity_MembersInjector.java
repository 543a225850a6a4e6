package garsaro.family.family.ui.activity.advance;

import a.a_2;

/**
 * Sets AdvanceAreaActivity.presenter, which must stay non-private for this assignment to compile.
 */
public final class AdvanceAreaActivity_MembersInjector implements a_2<AdvanceAreaActivity> {
  private final javax.a.a_2<AdvanceAreaPresenter> presenterProvider;

  public AdvanceAreaActivity_MembersInjector(javax.a.a_2<AdvanceAreaPresenter> presenterProvider) {
    // Checked only when assertions are enabled, so a null provider may get through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<AdvanceAreaActivity> create(
      javax.a.a_2<AdvanceAreaPresenter> presenterProvider) {
    return new AdvanceAreaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(AdvanceAreaActivity instance) {
    // A null instance fails here with a message rather than at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
