package garsaro.family.family.ui.activity.mynews;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MyNewsPresenter_MembersInjector implements MembersInjector<MyNewsPresenter> {
  private final Provider<Api> apiProvider;

  public MyNewsPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyNewsPresenter> create(Provider<Api> apiProvider) {
    return new MyNewsPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyNewsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
