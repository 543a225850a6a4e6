/*
 * Gives a PersonInfoActivity its PersonInfoModel: the provider is stored at construction, and each
 * injectMembers call takes one model from it. A null activity is refused with a
 * NullPointerException.
 */
package garsaro.family.family.ui.activity.personinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoActivityMembersInjector implements MembersInjector<PersonInfoActivity> {
  private final Provider<PersonInfoModel> modelProvider;

  public PersonInfoActivityMembersInjector(Provider<PersonInfoModel> modelProvider) {  
    // The assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(Provider<PersonInfoModel> modelProvider) {  
      return new PersonInfoActivityMembersInjector(modelProvider);
  }

@Override
  public void injectMembers(PersonInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

}
