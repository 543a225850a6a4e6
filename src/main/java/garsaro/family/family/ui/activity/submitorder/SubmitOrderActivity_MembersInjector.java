/*
 * Dagger members injector that fills the api field of a SubMitOrderPresenter from the supplied
 * Provider; create wraps the constructor, and injectMembers asks the provider for a value on every
 * call.
 */
package garsaro.family.family.ui.activity.submitorder;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class SubmitOrderActivity_MembersInjector implements MembersInjector<SubMitOrderPresenter> {
  private final Provider<Api> apiProvider;

  public SubmitOrderActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SubMitOrderPresenter> create(Provider<Api> apiProvider) {
    return new SubmitOrderActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SubMitOrderPresenter instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
