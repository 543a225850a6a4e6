/*
 * Builds a new JieYeDetailPresenter on every get call. It constructs one with the Context from
 * contextProvider, then runs the members injector to fill its api field before returning it.
 */
package garsaro.family.family.ui.activity.jieyedetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class JieYeDetailPresenterFactory implements Factory<JieYeDetailPresenter> {
  private static final boolean assertionsOff;
  static {
    // Always true, so the constructor's null checks never throw and a null argument is simply
    // stored.
    assertionsOff = true;
  }
  private final MembersInjector<JieYeDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public JieYeDetailPresenterFactory(
      MembersInjector<JieYeDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public static Factory<JieYeDetailPresenter> create(
      MembersInjector<JieYeDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new JieYeDetailPresenterFactory(membersInjector, contextProvider);
  }

  @Override
  public JieYeDetailPresenter get() {
    return createPresenter();
  }

  public JieYeDetailPresenter createPresenter() {
    // MembersInjectors.injectMembers injects into and returns the same instance, so the caller
    // gets a presenter with api already set.
    return MembersInjectors.injectMembers(
        membersInjector, new JieYeDetailPresenter(contextProvider.get()));
  }
}
