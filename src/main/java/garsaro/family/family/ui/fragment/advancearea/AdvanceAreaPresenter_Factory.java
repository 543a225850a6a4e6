/*
 * Creates an AdvanceAreaPresenter from a provided Context and runs its members injector on it so
 * the api field is set. get delegates to createPresenter, so each call yields a new injected
 * presenter.
 */
package garsaro.family.family.ui.fragment.advancearea;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AdvanceAreaPresenter_Factory implements Factory {
  private final MembersInjector<AdvanceAreaPresenter> presenterInjector;
  private final Provider<Context> contextProvider;
  public AdvanceAreaPresenter_Factory(
      MembersInjector<AdvanceAreaPresenter> presenterInjector,
      Provider<Context> contextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {  return createPresenter();  }

  public static Factory<AdvanceAreaPresenter> create(MembersInjector<AdvanceAreaPresenter> presenterInjector,
      Provider<Context> contextProvider) {
      return new AdvanceAreaPresenter_Factory(presenterInjector, contextProvider);
  }

    public AdvanceAreaPresenter createPresenter(){
        // The constructor runs first and field injection second. Handing the object out before
        // injection would leave api null.
        return MembersInjectors.injectMembers(presenterInjector, new AdvanceAreaPresenter(contextProvider.get()));
    }
}
