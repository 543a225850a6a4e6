/*
 * Copies an Api from the held Provider into the api field of a LearningSituationActivity. Callers
 * build one through create or the constructor, then call injectMembers once per activity instance.
 */
package garsaro.family.family.ui.activity.learning_situation;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class LearningSituationActivity_MembersInjector implements MembersInjector<LearningSituationActivity> {
  private final Provider<Api> apiProvider;

  public LearningSituationActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LearningSituationActivity> create(Provider<Api> apiProvider) {
    return new LearningSituationActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LearningSituationActivity instance) {
    // A null instance stops here with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one Api depends on
    // how that provider is scoped.
    instance.api = apiProvider.get();
  }
}
