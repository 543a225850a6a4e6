/*
 * Sets a presenter's Api field from a provider, calling the provider once per injection. A null
 * presenter throws NullPointerException.
 */
package garsaro.family.family.ui.fragment.expired;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ExpiredPresenterMembersInjector implements MembersInjector<ExpiredPresenter> {
  private final Provider<Api> apiProvider;
  
  public ExpiredPresenterMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ExpiredPresenter> create(Provider<Api> apiProvider) {  
      return new ExpiredPresenterMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ExpiredPresenter instance) {
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // api has no access modifier, so it can be assigned here from the same package.
      instance.api = apiProvider.get();
  }

}
