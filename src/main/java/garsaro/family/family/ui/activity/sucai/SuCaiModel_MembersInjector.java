/*
 * Sets the api field of an already constructed SuCaiModel from the supplied Api provider.
 * SuCaiModel_Factory runs this right after constructing each model.
 */
package garsaro.family.family.ui.activity.sucai;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class SuCaiModel_MembersInjector implements MembersInjector<SuCaiModel> {
  private final Provider<Api> apiProvider;

  public SuCaiModel_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SuCaiModel> create(Provider<Api> apiProvider) {
    return new SuCaiModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SuCaiModel instance) {
    // A null model is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
