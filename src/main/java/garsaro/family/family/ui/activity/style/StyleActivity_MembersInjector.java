/*
 * Fills StyleActivity.presenter from a Provider. create wraps the constructor, and injectMembers
 * rejects a null activity with NullPointerException.
 */
package garsaro.family.family.ui.activity.style;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StyleActivity_MembersInjector implements MembersInjector<StyleActivity> {
  private final Provider<StylePresenter> presenterProvider;

  public StyleActivity_MembersInjector(Provider<StylePresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StyleActivity> create(Provider<StylePresenter> presenterProvider) {
    return new StyleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StyleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call and replaces any presenter already set.
    instance.presenter = presenterProvider.get();
  }
}
