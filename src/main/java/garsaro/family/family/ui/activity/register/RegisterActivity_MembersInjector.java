package garsaro.family.family.ui.activity.register;

import a.a_2;

/**
 * Fills RegisterActivity.presenter from the provider. The activity must not use presenter before
 * this runs.
 */
public final class RegisterActivity_MembersInjector implements a_2<RegisterActivity> {
  private final javax.a.a_2<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(javax.a.a_2<RegisterPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<RegisterActivity> create(
     javax.a.a_2<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(RegisterActivity instance) {
    // A null instance throws instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }

}
