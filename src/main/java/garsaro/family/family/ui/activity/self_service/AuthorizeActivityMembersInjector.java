/*
 * Gives an AuthorizeActivity its Api: the provider passed to the constructor or create is kept,
 * and each injectMembers call asks it for an Api and stores the result in the activity's
 * apiService field.
 */
package garsaro.family.family.ui.activity.self_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class AuthorizeActivityMembersInjector implements MembersInjector<AuthorizeActivity>{
  private final Provider<Api> apiProvider;

  public AuthorizeActivityMembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AuthorizeActivity> create(Provider<Api> apiProvider) {  
    return new AuthorizeActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AuthorizeActivity instance) {  
    // A null activity fails at once, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiProvider.get();
  }


}
