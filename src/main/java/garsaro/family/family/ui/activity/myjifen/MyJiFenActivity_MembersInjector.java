/*
 * Sets the activity's presenter field from a provider, asking it for an IntegralPresenter each
 * time injectMembers runs. A null activity gets a NullPointerException, and a null provider trips
 * the constructor's assertion when assertions are enabled.
 */
package garsaro.family.family.ui.activity.myjifen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyJiFenActivity_MembersInjector
    implements MembersInjector<MyJiFenActivity> {
  private final Provider<IntegralPresenter> presenterProvider;

  public MyJiFenActivity_MembersInjector(Provider<IntegralPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyJiFenActivity> create(Provider<IntegralPresenter> presenterProvider) {
    return new MyJiFenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyJiFenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
