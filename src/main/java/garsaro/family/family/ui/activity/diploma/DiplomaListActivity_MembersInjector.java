/*
 * Fills DiplomaListActivity's api field from a Provider. create wraps the constructor, and
 * injectMembers throws NullPointerException for a null instance. A fresh apiProvider.get() result
 * is assigned on every injection.
 */
package garsaro.family.family.ui.activity.diploma;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class DiplomaListActivity_MembersInjector implements MembersInjector<DiplomaListActivity> {
  private final Provider<Api> apiProvider;

  public DiplomaListActivity_MembersInjector(Provider<Api> apiProvider) {  
    // The check only runs when assertions are enabled. Otherwise a null provider fails later, in
    // injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DiplomaListActivity> create(Provider<Api> apiProvider) {  
      return new DiplomaListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DiplomaListActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.api = apiProvider.get();
  }

}
