package garsaro.family.family.ui.activity.register;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

import android.content.Context;

/**
 * Each call to a() builds a new RegisterPresenter from the provided Context and passes it to c_2.a
 * together with presenterProvider.
 */
public final class RegisterPresenter_Factory implements b_2<RegisterPresenter> {
  private final a_2<RegisterPresenter> presenterProvider;
  private final javax.a.a_2<Context> contextProvider;

  public RegisterPresenter_Factory(
      a_2<RegisterPresenter> presenterProvider,
      javax.a.a_2<Context> contextProvider) {
    // These non-null checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterPresenter a() {
    return providePresenter();
  }

  public static b_2<RegisterPresenter> create(
      a_2<RegisterPresenter> presenterProvider,
      javax.a.a_2<Context> contextProvider) {
    return new RegisterPresenter_Factory(presenterProvider, contextProvider);
  }

  public RegisterPresenter providePresenter() {
    return c_2.a(
        presenterProvider, new RegisterPresenter(contextProvider.a()));
  }

}
