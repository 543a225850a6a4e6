/*
 * Sets AllCommentsPresenter's api field from a Provider<Api>. AllCommentsPresenter_Factory applies
 * it to each presenter it builds.
 */
package garsaro.family.family.ui.activity.allcomments;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class AllCommentsPresenter_MembersInjector implements MembersInjector<AllCommentsPresenter> {
  private final Provider<Api> apiProvider;

  public AllCommentsPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AllCommentsPresenter> create(Provider<Api> apiProvider) {
    return new AllCommentsPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AllCommentsPresenter instance) {
    // A null instance throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so which Api instance is used follows its scope.
    instance.api = apiProvider.get();
  }
}
