/*
 * Dagger member injector for MyJuniorFragment: injectMembers sets the fragment's package-visible
 * presenter field to a MySuperPresenter from presenterProvider, and create wraps a provider in a
 * new injector. A null fragment raises NullPointerException. The constructor's null assert runs
 * only when assertions are enabled.
 */
package garsaro.family.family.ui.fragment.myjunior;

import dagger.MembersInjector;

import garsaro.family.family.ui.fragment.mysuper.MySuperPresenter;
import javax.inject.Provider;

public final class MyJuniorFragment_MembersInjector implements MembersInjector<MyJuniorFragment> {
  private final Provider<MySuperPresenter> presenterProvider;

  public MyJuniorFragment_MembersInjector(Provider<MySuperPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyJuniorFragment> create(Provider<MySuperPresenter> presenterProvider) {
    return new MyJuniorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyJuniorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
