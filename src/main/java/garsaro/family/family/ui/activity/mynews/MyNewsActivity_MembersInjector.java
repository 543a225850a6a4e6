package garsaro.family.family.ui.activity.mynews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewsActivity_MembersInjector implements MembersInjector<MyNewsActivity> {
  private final Provider<MyNewsPresenter> presenterProvider;

  public MyNewsActivity_MembersInjector(Provider<MyNewsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyNewsActivity> create(Provider<MyNewsPresenter> presenterProvider) {
    return new MyNewsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyNewsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
