/*
 * Sets the api field of a JieYeDetailPresenter from an Api provider, calling the provider once per
 * injectMembers. This is the kind of injector that JieYeDetailPresenterFactory applies right after
 * construction.
 */
package garsaro.family.family.ui.activity.jieyedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class JieYeDetailPresenterMembersInjector
    implements MembersInjector<JieYeDetailPresenter> {
  private static final boolean assertionsOff;
  static {
    assertionsOff = true;
  }
  private final Provider<Api> apiProvider;

  public JieYeDetailPresenterMembersInjector(Provider<Api> apiProvider) {
    // assertionsOff is always true, so a null provider is accepted here.
    if (!assertionsOff && apiProvider == null) {
      throw new AssertionError();
    }
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<JieYeDetailPresenter> create(Provider<Api> apiProvider) {
    return new JieYeDetailPresenterMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(JieYeDetailPresenter instance) {
    if (instance == null) {
      // A null presenter fails with NullPointerException before the provider is asked for
      // anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
