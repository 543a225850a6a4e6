/*
 * Gives a SerNewsPresenter its Api: the provider passed to the constructor or to create is kept,
 * and each injectMembers call takes an Api from it and assigns the presenter's api field.
 */
package garsaro.family.family.ui.activity.sernews;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class SerNewsPresenterMembersInjector implements MembersInjector<SerNewsPresenter>{
  private final Provider<Api> apiProvider;

  public SerNewsPresenterMembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SerNewsPresenter> create(Provider<Api> apiProvider) {  
    return new SerNewsPresenterMembersInjector(apiProvider);    
  }

  @Override
  public void injectMembers(SerNewsPresenter instance) {  
    // Rejects a null presenter before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }


}
