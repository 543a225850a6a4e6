package garsaro.family.family.ui.activity.style;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

import android.content.Context;

/**
 * Each get call builds a new StylePresenter from contextProvider. It passes that presenter with
 * membersInjector to c_2.a and returns the result.
 */
public final class StylePresenter_Factory implements b_2 {
  private final a_2<StylePresenter> membersInjector;
  private final javax.a.a_2<Context> contextProvider;

  public StylePresenter_Factory(
      a_2<StylePresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {
    // Returns the same value as get().
    return get();
  }

  public StylePresenter get() {
    return c_2.a(
        membersInjector, new StylePresenter(contextProvider.a()));  }

  public static b_2<StylePresenter> create(
      a_2<StylePresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
    return new StylePresenter_Factory(membersInjector, contextProvider);
  }
}
