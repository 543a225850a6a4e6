/*
 * Dagger member injector for MyCourseFragment: injectMembers sets the fragment's package-visible
 * presenter field from presenterProvider, and create wraps a provider in a new injector. A null
 * fragment raises NullPointerException. The constructor's null assert runs only when assertions
 * are enabled.
 */
package garsaro.family.family.ui.fragment.mycourse;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyCourseFragment_MembersInjector implements MembersInjector<MyCourseFragment> {
  private final Provider<MyCoursePresenter> presenterProvider;

  public MyCourseFragment_MembersInjector(Provider<MyCoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCourseFragment> create(Provider<MyCoursePresenter> presenterProvider) {
    return new MyCourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCourseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
