/*
 * Sets SubmitJobPresenter.api from an Api provider on each instance handed to it.
 */
package garsaro.family.family.ui.activity.submitjob;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class SubmitJobPresenter_MembersInjector implements MembersInjector<SubmitJobPresenter> {
  private final Provider<Api> apiProvider;

  public SubmitJobPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SubmitJobPresenter> create(Provider<Api> apiProvider) {
    return new SubmitJobPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SubmitJobPresenter instance) {
    // A null instance throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
