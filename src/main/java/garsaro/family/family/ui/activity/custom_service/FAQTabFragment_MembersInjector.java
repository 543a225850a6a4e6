/*
 * Dagger member injector for FAQTabFragment. injectMembers fills the fragment's api field from the
 * Provider handed to the constructor or to create.
 */
package garsaro.family.family.ui.activity.custom_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class FAQTabFragment_MembersInjector implements MembersInjector<FAQTabFragment> {
  private final Provider<Api> apiProvider;

  public FAQTabFragment_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FAQTabFragment> create(Provider<Api> apiProvider) {
    return new FAQTabFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FAQTabFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
