/*
 * Dagger members injector that sets SubmitTaskPresenter.api from the api Provider, taking a value
 * on each injectMembers call; create wraps the constructor.
 */
package garsaro.family.family.ui.activity.submittask;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class SubmitTaskPresenter_MembersInjector implements MembersInjector<SubmitTaskPresenter> {
  private final Provider<Api> apiProvider;

  public SubmitTaskPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SubmitTaskPresenter> create(Provider<Api> apiProvider) {
    return new SubmitTaskPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SubmitTaskPresenter instance) {
    // A null target is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
