/*
 * Fills the presenter field of a JieYeDetailActivity from a Provider. injectMembers asks the
 * provider on every call, so whether activities share a presenter is up to that provider.
 */
package garsaro.family.family.ui.activity.jieyedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JieYeDetailActivityMembersInjector
    implements MembersInjector<JieYeDetailActivity> {
  private static final boolean assertionsOff;
  static {
    assertionsOff = true;
  }
  private final Provider<JieYeDetailPresenter> presenterProvider;

  public JieYeDetailActivityMembersInjector(Provider<JieYeDetailPresenter> presenterProvider) {
    // assertionsOff is always true, so this check never throws and a null provider fails only
    // inside injectMembers.
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JieYeDetailActivity> create(
      Provider<JieYeDetailPresenter> presenterProvider) {
    return new JieYeDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JieYeDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
