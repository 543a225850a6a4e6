/*
 * Builds SysNewsPresenter instances for injection. get constructs a presenter from the context
 * provider's value, then runs the members injector so the presenter's api field is set before the
 * presenter is returned.
 */
package garsaro.family.family.ui.activity.sysnews;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SysNewsPresenter_Factory implements Factory<SysNewsPresenter> {
  private final MembersInjector<SysNewsPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public SysNewsPresenter_Factory(MembersInjector<SysNewsPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SysNewsPresenter get() {
    // A new presenter is created on every get call. The injector fills api before the caller
    // receives it, because the constructor leaves api unset.
    return MembersInjectors.injectMembers(membersInjector, new SysNewsPresenter(contextProvider.get()));
  }

  public static Factory<SysNewsPresenter> create(MembersInjector<SysNewsPresenter> membersInjector, Provider<Context> contextProvider) {
    return new SysNewsPresenter_Factory(membersInjector, contextProvider);
  }
}
