/*
 * Supplies MallPresenter objects. Each get builds one from the current Context and then has
 * membersInjector fill its fields, such as api.
 */
package garsaro.family.family.ui.fragment.mall;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * description  益商城
 */
public final class MallPresenter_Factory implements Factory<MallPresenter> {
  private final MembersInjector<MallPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MallPresenter_Factory(MembersInjector<MallPresenter> membersInjector, Provider<Context> contextProvider) {
    // assert checks run only when the runtime has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MallPresenter get(){
    // get does not cache, so every call builds a new MallPresenter.
    return createPresenter();
  }

  public static Factory<MallPresenter> create(MembersInjector<MallPresenter> membersInjector, Provider<Context> contextProvider) {  
      return new MallPresenter_Factory(membersInjector, contextProvider);
  }
  
  /**
   * Builds a new MallPresenter from the context provider on every call, then passes it with
   * membersInjector to MembersInjectors.injectMembers and returns that result.
   */
  public MallPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new MallPresenter(contextProvider.get()));
  }
}
