/*
 * Sets the api field of a PersonInfoModel from the stored Api provider, with one get per
 * injectMembers call. A null model is refused with a NullPointerException, and the constructor's
 * assert checks the provider only when assertions are on.
 */
package garsaro.family.family.ui.activity.personinfo;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class PersonInfoModelMembersInjector implements MembersInjector<PersonInfoModel> {
  private final Provider<Api> apiProvider;

  public PersonInfoModelMembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PersonInfoModel> create(Provider<Api> apiProvider) {  
      return new PersonInfoModelMembersInjector(apiProvider);
  }

@Override
  public void injectMembers(PersonInfoModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

}
