package garsaro.family.family.ui.fragment.mytask;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Each get() call builds a new MyTaskPresenter from contextProvider. It passes that presenter with
 * presenterMembersInjector to MembersInjectors.injectMembers and returns the result, so no instance is shared between
 * calls.
 */
public final class MyTaskPresenterFactory implements Factory<MyTaskPresenter> {
  private final MembersInjector<MyTaskPresenter> presenterMembersInjector;
  private final Provider<Context> contextProvider;

  public MyTaskPresenterFactory(MembersInjector<MyTaskPresenter> presenterMembersInjector, Provider<Context> contextProvider) { 
    // These asserts run only with assertions enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyTaskPresenter get() {  
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new MyTaskPresenter(contextProvider.get()));
  }

  public static Factory<MyTaskPresenter> create(MembersInjector<MyTaskPresenter> presenterMembersInjector, Provider<Context> contextProvider) { 
    return new MyTaskPresenterFactory(presenterMembersInjector, contextProvider);
  }
}
