package garsaro.family.family.ui.activity.train_register;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

/**
 * Fills the api field of a TrainRegisterActivity from a Provider it holds, acting as Dagger's
 * MembersInjector for that class. requestApply, pay and loadJuniors in that activity rely on the
 * field being set.
 */
public final class TrainRegisterActivity_MembersInjector implements MembersInjector<TrainRegisterActivity> {
  private final Provider<Api> api;

  public TrainRegisterActivity_MembersInjector(Provider<Api> api) {
    assert api != null;
    this.api = api;
  }

  public static MembersInjector<TrainRegisterActivity> create(Provider<Api> api) {
    return new TrainRegisterActivity_MembersInjector(api);
  }

  @Override
  public void injectMembers(TrainRegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether the same Api comes back depends on the provider.
    instance.api = api.get();
  }
}
