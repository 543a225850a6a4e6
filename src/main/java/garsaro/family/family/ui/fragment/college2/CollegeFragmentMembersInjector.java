/*
 * Sets the presenter field of a CollegeFragment from a Provider. The fragment's presenter has to
 * be filled before initViews, which calls attachView right away.
 */
package garsaro.family.family.ui.fragment.college2;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CollegeFragmentMembersInjector implements MembersInjector<CollegeFragment> {
  private final Provider<CollegePresenter> presenterProvider;

  public CollegeFragmentMembersInjector(Provider<CollegePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollegeFragment> create(Provider<CollegePresenter> presenterProvider) {
    return new CollegeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollegeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance throws NullPointerException. Otherwise a presenter is taken from the
    // provider and stored in the fragment.
    instance.presenter = presenterProvider.get();
  }

}
