/*
 * Injects the Api dependency into a TrainPayResultActivity through Dagger's MembersInjector. Both
 * create and the constructor keep the given Provider, and injectMembers copies provider.get() into
 * the activity's api field.
 */
package garsaro.family.family.ui.activity.train_register;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class TrainPayResultActivity_MembersInjector implements MembersInjector<TrainPayResultActivity> {
  private final Provider<Api> api;

  public TrainPayResultActivity_MembersInjector(Provider<Api> api) {
    // Java asserts run only when assertions are enabled, so this null check may be skipped at
    // runtime.
    assert api != null;
    this.api = api;
  }

  public static MembersInjector<TrainPayResultActivity> create(Provider<Api> api) {
    return new TrainPayResultActivity_MembersInjector(api);
  }

  @Override
  public void injectMembers(TrainPayResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = api.get();
  }
}
