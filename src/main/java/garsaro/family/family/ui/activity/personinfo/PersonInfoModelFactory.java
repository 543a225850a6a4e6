/*
 * Supplies PersonInfoModel instances. get builds a new model on each call with the provided
 * Context, then passes it through the members injector, which sets its api field, so every model
 * it returns is injected. create wraps the constructor.
 */
package garsaro.family.family.ui.activity.personinfo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInfoModelFactory implements Factory<PersonInfoModel> {
  private final MembersInjector<PersonInfoModel> membersInjector;
  private final Provider<Context> contextProvider;

  public PersonInfoModelFactory(MembersInjector<PersonInfoModel> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonInfoModel get() {
    return MembersInjectors.injectMembers(membersInjector, new PersonInfoModel(contextProvider.get()));
  }

  public static Factory<PersonInfoModel> create(
      MembersInjector<PersonInfoModel> membersInjector, Provider<Context> contextProvider) {  
      return new PersonInfoModelFactory(membersInjector, contextProvider);
  }
}
