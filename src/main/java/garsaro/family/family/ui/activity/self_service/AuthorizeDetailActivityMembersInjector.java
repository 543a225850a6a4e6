/*
 * Gives an AuthorizeDetailActivity its Api: the provider handed to the constructor or to create is
 * kept, and every injectMembers call takes an Api from it and writes it into the activity's api
 * field.
 */
package garsaro.family.family.ui.activity.self_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class AuthorizeDetailActivityMembersInjector implements MembersInjector<AuthorizeDetailActivity>{
  private final Provider<Api> apiProvider;

  public AuthorizeDetailActivityMembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AuthorizeDetailActivity> create(Provider<Api> apiProvider) {  
    return new AuthorizeDetailActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AuthorizeDetailActivity instance) {  
    // Rejects a null activity before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }


}
