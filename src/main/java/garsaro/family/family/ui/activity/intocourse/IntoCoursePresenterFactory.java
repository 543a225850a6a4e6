/*
 * Builds a new IntoCoursePresenter on every get call. It constructs one with the Context from
 * contextProvider, then runs the members injector to fill its api field before returning it.
 */
package garsaro.family.family.ui.activity.intocourse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class IntoCoursePresenterFactory implements Factory<IntoCoursePresenter> {
  private static final boolean assertionsOff;
  static {
    // Always true, so the null checks in the constructor never throw and a null argument is simply
    // stored.
    assertionsOff = true;
  }
  private final MembersInjector<IntoCoursePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public IntoCoursePresenterFactory(
      MembersInjector<IntoCoursePresenter> membersInjector, Provider<Context> contextProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public static Factory<IntoCoursePresenter> create(
      MembersInjector<IntoCoursePresenter> membersInjector, Provider<Context> contextProvider) {
    return new IntoCoursePresenterFactory(membersInjector, contextProvider);
  }

  @Override
  public IntoCoursePresenter get() {
    return createPresenter();
  }

  public IntoCoursePresenter createPresenter() {
    // MembersInjectors.injectMembers injects into and returns the same instance, so callers
    // receive a presenter whose api is already set.
    return MembersInjectors.injectMembers(
        membersInjector, new IntoCoursePresenter(contextProvider.get()));
  }
}
