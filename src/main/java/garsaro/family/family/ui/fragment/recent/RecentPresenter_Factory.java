/*
 * Dagger Factory that builds a RecentPresenter from a provided Context and then injects its
 * fields, so each get() returns a new presenter with api set.
 */
package garsaro.family.family.ui.fragment.recent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class RecentPresenter_Factory implements Factory<RecentPresenter> {
  private final MembersInjector<RecentPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public RecentPresenter_Factory(MembersInjector<RecentPresenter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentPresenter get() {  
    // The presenter is constructed first and then handed to MembersInjectors.injectMembers, which
    // sets api and returns the same instance.
    return MembersInjectors.injectMembers(membersInjector, new RecentPresenter(contextProvider.get()));
  }

    /**
     * Static entry point that only wraps the constructor; the asserts there check both arguments
     * only when assertions are enabled.
     */
    public static Factory<RecentPresenter> create(MembersInjector<RecentPresenter> membersInjector, Provider<Context> contextProvider) {
      return new RecentPresenter_Factory(membersInjector, contextProvider);
  }
}
