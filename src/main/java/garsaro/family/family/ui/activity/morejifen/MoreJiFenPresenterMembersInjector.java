/*
 * Fills MoreJiFenPresenter's package-private api field from apiProvider. The factory calls this on
 * each new presenter right after construction.
 */
package garsaro.family.family.ui.activity.morejifen;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MoreJiFenPresenterMembersInjector
    implements MembersInjector<MoreJiFenPresenter> {
  private final Provider<Api> apiProvider;

  public MoreJiFenPresenterMembersInjector(
      Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MoreJiFenPresenter> create(
      Provider<Api> apiProvider) {
    return new MoreJiFenPresenterMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MoreJiFenPresenter instance) {
    // A null target is rejected with a message before apiProvider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
