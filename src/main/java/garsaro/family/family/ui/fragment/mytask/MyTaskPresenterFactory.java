package garsaro.family.family.ui.fragment.mytask;

import a.a.b_2;
import a.a.c_2;

import android.content.Context;

/**
 * Each a() call builds a new MyTaskPresenter from contextProvider. It passes that presenter with
 * presenterMembersInjector to c_2.a and returns the result, so no instance is shared between
 * calls.
 */
public final class MyTaskPresenterFactory implements b_2<MyTaskPresenter> {
  private final a.a_2<MyTaskPresenter> presenterMembersInjector;
  private final javax.a.a_2<Context> contextProvider;

  public MyTaskPresenterFactory(a.a_2<MyTaskPresenter> presenterMembersInjector, javax.a.a_2<Context> contextProvider) { 
    // These asserts run only with assertions enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyTaskPresenter a() {  
    return c_2.a(
        presenterMembersInjector, new MyTaskPresenter(contextProvider.a()));
  }

  public static b_2<MyTaskPresenter> create(a.a_2<MyTaskPresenter> presenterMembersInjector, javax.a.a_2<Context> contextProvider) { 
    return new MyTaskPresenterFactory(presenterMembersInjector, contextProvider);
  }
}
