/*
 * Fills DiplomaDetailActivity's api field from a Provider. create wraps the constructor, and
 * injectMembers rejects a null instance with NullPointerException. Each injection calls
 * apiProvider.get() again.
 */
package garsaro.family.family.ui.activity.diploma;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class DiplomaDetailActivity_MembersInjector implements MembersInjector<DiplomaDetailActivity> {
  private final Provider<Api> apiProvider;

  public DiplomaDetailActivity_MembersInjector(Provider<Api> apiProvider) {  
    // The assert only runs when assertions are enabled, so a null provider may otherwise surface
    // later in injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DiplomaDetailActivity> create(Provider<Api> apiProvider) {  
      return new DiplomaDetailActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DiplomaDetailActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.api = apiProvider.get();
  }

}
