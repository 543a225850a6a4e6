package garsaro.family.family.ui.activity.sign;

import a.a_2;

/**
 * Sets SignActivity.presenter from outside the class, which is why that field is not private.
 */
public final class SignActivity_MembersInjector implements a_2<SignActivity> {
  private final javax.a.a_2<SignPresenter> presenterProvider;

  public SignActivity_MembersInjector(javax.a.a_2<SignPresenter> presenterProvider) {
    // assert only runs when assertions are enabled. Otherwise a null provider passes here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<SignActivity> create(javax.a.a_2<SignPresenter> presenterProvider) {
    return new SignActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(SignActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }

}
