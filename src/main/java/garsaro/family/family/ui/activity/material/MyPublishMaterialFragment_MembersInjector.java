/*
 * Fills the api field of a MyPublishMaterialFragment from a Provider<Api>. The constructor and
 * create only keep the provider, and injectMembers does the assignment.
 */
package garsaro.family.family.ui.activity.material;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class MyPublishMaterialFragment_MembersInjector implements MembersInjector<MyPublishMaterialFragment> {
  private final Provider<Api> apiProvider;

  public MyPublishMaterialFragment_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyPublishMaterialFragment> create(Provider<Api> apiProvider) {
    return new MyPublishMaterialFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyPublishMaterialFragment instance) {
    // A null target throws NullPointerException. Each call asks the provider again, so whether
    // fragments share one Api is decided by that provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
