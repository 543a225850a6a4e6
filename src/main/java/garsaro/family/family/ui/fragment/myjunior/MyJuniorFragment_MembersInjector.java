package garsaro.family.family.ui.fragment.myjunior;

import a.a_2;

import garsaro.family.family.ui.fragment.mysuper.MySuperPresenter;

/**
 * Sets MyJuniorFragment's presenter field to a MySuperPresenter from the provider, which is why
 * that field must not be private.
 */
public final class MyJuniorFragment_MembersInjector implements a_2<MyJuniorFragment> {
  private final javax.a.a_2<MySuperPresenter> presenterProvider;

  public MyJuniorFragment_MembersInjector(javax.a.a_2<MySuperPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<MyJuniorFragment> create(javax.a.a_2<MySuperPresenter> presenterProvider) {
    return new MyJuniorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(MyJuniorFragment instance) {
    // A null instance is rejected before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
