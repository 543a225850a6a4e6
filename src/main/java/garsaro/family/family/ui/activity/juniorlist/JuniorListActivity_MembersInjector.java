/*
 * Fills a JuniorListActivity's presenter field from the supplied provider, taking a new value from
 * the provider on each injectMembers call. A null activity is rejected with a
 * NullPointerException. The assert on the provider only runs when assertions are enabled.
 */
package garsaro.family.family.ui.activity.juniorlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JuniorListActivity_MembersInjector implements MembersInjector<JuniorListActivity> {
  private final Provider<JuniorListPresenter> presenterProvider;

  public JuniorListActivity_MembersInjector(Provider<JuniorListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JuniorListActivity> create(
      Provider<JuniorListPresenter> presenterProvider) {
    return new JuniorListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JuniorListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
