/*
 * Fills the api field of a MyMaterialActivity from a Provider<Api>. The constructor and create
 * only keep the provider, and injectMembers does the assignment.
 */
package garsaro.family.family.ui.activity.material;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class MyMaterialActivity_MembersInjector implements MembersInjector<MyMaterialActivity> {
  private final Provider<Api> apiProvider;

  public MyMaterialActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyMaterialActivity> create(Provider<Api> apiProvider) {
    return new MyMaterialActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyMaterialActivity instance) {
    // A null target throws NullPointerException. Each call asks the provider again, so whether two
    // activities share one Api depends on that provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
