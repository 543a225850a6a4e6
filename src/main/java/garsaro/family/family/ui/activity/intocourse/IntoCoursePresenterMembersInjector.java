/*
 * Sets the api field of an IntoCoursePresenter from an Api provider, calling the provider once per
 * injectMembers. This is the kind of injector that IntoCoursePresenterFactory applies right after
 * construction.
 */
package garsaro.family.family.ui.activity.intocourse;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class IntoCoursePresenterMembersInjector
    implements MembersInjector<IntoCoursePresenter> {
  private static final boolean assertionsOff;
  static {
    assertionsOff = true;
  }
  private final Provider<Api> apiProvider;

  public IntoCoursePresenterMembersInjector(Provider<Api> apiProvider) {
    // assertionsOff is always true, so a null provider is accepted here.
    if (!assertionsOff && apiProvider == null) {
      throw new AssertionError();
    }
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<IntoCoursePresenter> create(Provider<Api> apiProvider) {
    return new IntoCoursePresenterMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(IntoCoursePresenter instance) {
    // A null presenter fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
