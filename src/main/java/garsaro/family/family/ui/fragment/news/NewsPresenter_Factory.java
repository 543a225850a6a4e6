/*
 * Dagger Factory that builds a NewsPresenter from a provided Context and then runs the given
 * MembersInjector on it, so each get() returns a new presenter whose api field is already set.
 */
package garsaro.family.family.ui.fragment.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final MembersInjector<NewsPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public NewsPresenter_Factory(MembersInjector<NewsPresenter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsPresenter get() {  
    // Construction comes first because api is a field rather than a constructor argument;
    // MembersInjectors.injectMembers injects the instance and returns it.
    return MembersInjectors.injectMembers(membersInjector, new NewsPresenter(contextProvider.get()));
  }

    /**
     * Static entry point that only wraps the constructor and passes both arguments through.
     */
    public static Factory<NewsPresenter> create(MembersInjector<NewsPresenter> membersInjector, Provider<Context> contextProvider) {
      return new NewsPresenter_Factory(membersInjector, contextProvider);
  }
}
