package garsaro.family.family.ui.activity.sign;

import a.a_2;
import a.a.b_2;
import a.a.c_2;

import android.content.Context;

/**
 * Creates a new SignPresenter on every get() call.
 */
public final class SignPresenter_Factory implements b_2 {
  private final a_2<SignPresenter> membersInjector;

  private final javax.a.a_2<Context> contextProvider;

  public SignPresenter_Factory(a_2<SignPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  public SignPresenter get() {
    // The constructor takes only the context. api stays unset until a members injector assigns it,
    // which is why membersInjector is held here.
    return c_2.a(membersInjector, new SignPresenter(contextProvider.a()));
  }

  public static b_2<SignPresenter> create(a_2<SignPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    return new SignPresenter_Factory(membersInjector, contextProvider);
  }
}
