package garsaro.family.family.ui.activity.mynews;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyNewsPresenter_Factory implements Factory<MyNewsPresenter> {
  private final MembersInjector<MyNewsPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public MyNewsPresenter_Factory(MembersInjector<MyNewsPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyNewsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MyNewsPresenter(contextProvider.get()));
  }

  public static Factory<MyNewsPresenter> create(MembersInjector<MyNewsPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MyNewsPresenter_Factory(membersInjector, contextProvider);
  }
}
