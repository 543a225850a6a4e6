/*
 * Fills a JuniorTaskActivity's presenter field from the supplied provider, taking a new value from
 * the provider on each injectMembers call. A null activity is rejected with a
 * NullPointerException. The assert on the provider only runs when assertions are enabled.
 */
package garsaro.family.family.ui.activity.juniortask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JuniorTaskActivity_MembersInjector implements MembersInjector<JuniorTaskActivity> {
  private final Provider<JuniorTaskPresenter> presenterProvider;

  public JuniorTaskActivity_MembersInjector(Provider<JuniorTaskPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JuniorTaskActivity> create(
      Provider<JuniorTaskPresenter> presenterProvider) {
    return new JuniorTaskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JuniorTaskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
