/*
 * Sets the api field of a PersonalLearningActivity from an Api provider. The provider is fixed at
 * construction through create or the constructor, and each injectMembers call pulls a value from
 * it into the given activity.
 */
package garsaro.family.family.ui.activity.learning_situation;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class PersonalLearningActivity_MembersInjector implements MembersInjector<PersonalLearningActivity> {
  private final Provider<Api> apiProvider;

  public PersonalLearningActivity_MembersInjector(Provider<Api> apiProvider) {
    // This assert only checks when the JVM runs with assertions enabled; otherwise a null provider
    // surfaces later as an exception in injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PersonalLearningActivity> create(Provider<Api> apiProvider) {
    return new PersonalLearningActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PersonalLearningActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any api already set on the instance with whatever the provider returns now.
    instance.api = apiProvider.get();
  }
}
