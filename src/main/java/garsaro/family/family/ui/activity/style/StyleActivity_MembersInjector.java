package garsaro.family.family.ui.activity.style;

import a.a_2;

/**
 * Sets the presenter field of a StyleActivity from the provider given at construction.
 */
public final class StyleActivity_MembersInjector implements a_2<StyleActivity> {
  private final javax.a.a_2<StylePresenter> presenterProvider;

  public StyleActivity_MembersInjector(javax.a.a_2<StylePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<StyleActivity> create(javax.a.a_2<StylePresenter> presenterProvider) {
    return new StyleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(StyleActivity instance) {
    // A null instance throws before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
