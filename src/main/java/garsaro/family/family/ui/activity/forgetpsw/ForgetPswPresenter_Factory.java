/*
 * Produces ForgetPswPresenter instances: each get constructs one with the Context from
 * contextProvider, then memberInjector fills its fields before it is returned. Nothing is cached,
 * so two calls give two presenters.
 */
package garsaro.family.family.ui.activity.forgetpsw;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import android.content.Context;

public final class ForgetPswPresenter_Factory implements Factory<ForgetPswPresenter> {
  private final MembersInjector<ForgetPswPresenter> memberInjector;
  private final Provider<Context> contextProvider;
  
  public ForgetPswPresenter_Factory(MembersInjector<ForgetPswPresenter> memberInjector, Provider<Context> contextProvider) {  
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ForgetPswPresenter> create(MembersInjector<ForgetPswPresenter> memberInjector, Provider<Context> contextProvider) {  
      return new ForgetPswPresenter_Factory(memberInjector, contextProvider);
  }

  @Override
  public ForgetPswPresenter get() {  
    return newPresenter();
  }

  public ForgetPswPresenter newPresenter() {
    // The injector needs an existing object, so the constructor call comes first, and
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(memberInjector, new ForgetPswPresenter(contextProvider.get()));
  }

}
