package garsaro.family.family.ui.fragment.mall;

import a.a.b_2;
import a.a.c_2;

import android.content.Context;

/**
 * description  益商城
 */
public final class MallPresenter_Factory implements b_2<MallPresenter> {
  private final a.a_2<MallPresenter> membersInjector;

  private final javax.a.a_2<Context> contextProvider;

  public MallPresenter_Factory(a.a_2<MallPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    // assert runs only when JVM assertions are enabled. Otherwise null providers pass through
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MallPresenter a(){
    return createPresenter();
  }

  public static b_2<MallPresenter> create(a.a_2<MallPresenter> membersInjector, javax.a.a_2<Context> contextProvider) {  
      return new MallPresenter_Factory(membersInjector, contextProvider);
  }
  
  /**
   * Builds a new MallPresenter from the context provider on every call, then passes it with
   * membersInjector to c_2.a and returns that result.
   */
  public MallPresenter createPresenter() {
    return c_2.a(
        membersInjector, new MallPresenter(contextProvider.a()));
  }
}
