/*
 * Fills the api field of a MandatoryListFragment from the Api provider passed to the constructor
 * or to create, which only store it. Each injectMembers call asks the provider again, so whether
 * fragments share one Api depends on that provider.
 */
package garsaro.family.family.ui.activity.my_course;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MandatoryListFragmentInjector implements MembersInjector<MandatoryListFragment> {
  private final Provider<Api> apiProvider;

  public MandatoryListFragmentInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MandatoryListFragment> create(Provider<Api> apiProvider) {
      return new MandatoryListFragmentInjector(apiProvider);
  }

  @Override
  public void injectMembers(MandatoryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.api = apiProvider.get();
  }

}
