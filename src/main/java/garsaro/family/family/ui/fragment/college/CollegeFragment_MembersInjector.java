/*
 * Assigns a CollegeFragment's presenter from the provider each time injectMembers runs, and throws
 * NullPointerException for a null fragment. The direct assignment needs presenter to stay
 * non-private and in this package.
 */
package garsaro.family.family.ui.fragment.college;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CollegeFragment_MembersInjector implements MembersInjector<CollegeFragment> {
  private final Provider<CollegePresenter> presenterProvider;

  public CollegeFragment_MembersInjector(Provider<CollegePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollegeFragment> create(Provider<CollegePresenter> presenterProvider) {
    return new CollegeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollegeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so each injected fragment takes whatever instance
    // it yields.
    instance.presenter = presenterProvider.get();
  }
}
