/*
 * Sets MustClassPresenter's package-private api field from apiProvider. loadCourseTypes calls api,
 * so this must run before any load.
 */
package garsaro.family.family.ui.activity.mustclass;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MustClassPresenterMembersInjector
    implements MembersInjector<MustClassPresenter> {
  private final Provider<Api> apiProvider;

  public MustClassPresenterMembersInjector(
      Provider<Api> apiProvider) {
    // With assertions disabled a null provider passes here and fails only when injectMembers calls
    // get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MustClassPresenter> create(
      Provider<Api> apiProvider) {
    return new MustClassPresenterMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MustClassPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
