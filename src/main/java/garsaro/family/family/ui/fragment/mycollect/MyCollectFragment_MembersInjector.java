/*
 * Fills MyCollectFragment's presenter field with a MyCollectPresenter from the supplied provider,
 * and create is a static shortcut for the constructor. A null fragment is rejected with a
 * NullPointerException.
 */
package garsaro.family.family.ui.fragment.mycollect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectFragment_MembersInjector implements MembersInjector<MyCollectFragment> {
  private final Provider<MyCollectPresenter> presenterProvider;

  public MyCollectFragment_MembersInjector(Provider<MyCollectPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectFragment> create(
      Provider<MyCollectPresenter> presenterProvider) {
    return new MyCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so repeated injection may replace the presenter.
    instance.presenter = presenterProvider.get();
  }
}
