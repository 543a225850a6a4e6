/*
 * Dagger members injector that sets TrainExamActivity's api field from its provider on each
 * injectMembers call. create wraps a provider, and a null activity throws NullPointerException.
 */
package garsaro.family.family.ui.activity.train_exam;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class TrainExamActivity_MembersInjector implements MembersInjector<TrainExamActivity> {
  private final Provider<Api> apiProvider;

  public TrainExamActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TrainExamActivity> create(Provider<Api> apiProvider) {
    return new TrainExamActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TrainExamActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get runs on every injection, so whether activities share one Api depends on the
    // provider's scope.
    instance.api = apiProvider.get();
  }
}
