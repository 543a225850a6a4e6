/*
 * Hands a BaseInfoActivity its Api: the constructor or create keeps a Provider<Api>, and each
 * injectMembers call takes one value from it and puts it in the activity's apiService field.
 */
package garsaro.family.family.ui.activity.shop;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class BaseInfoActivityMembersInjector implements MembersInjector<BaseInfoActivity> {
  private final Provider<Api> apiProvider;

  public BaseInfoActivityMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BaseInfoActivity> create(Provider<Api> apiProvider) {
    return new BaseInfoActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BaseInfoActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiProvider.get();
  }
}
