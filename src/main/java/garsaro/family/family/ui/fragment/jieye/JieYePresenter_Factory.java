package garsaro.family.family.ui.fragment.jieye;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import android.content.Context;

/**
 * Creates a new JieYePresenter on each get, using the Context from contextProvider. It then runs
 * the members injector on the presenter, so api is set before the presenter is returned.
 */
public final class JieYePresenter_Factory implements Factory<JieYePresenter> {
  private final MembersInjector<JieYePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public JieYePresenter_Factory(MembersInjector<JieYePresenter> membersInjector, Provider<Context> contextProvider) {
    // The null checks here run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JieYePresenter get() {
    return createPresenter();
  }

  public JieYePresenter createPresenter() {
    // Construction comes first because injection needs an existing instance, and injectMembers
    // returns that injected instance itself.
    return MembersInjectors.injectMembers(
        membersInjector, new JieYePresenter(contextProvider.get()));  }

  public static Factory<JieYePresenter> create(MembersInjector<JieYePresenter> membersInjector, Provider<Context> contextProvider) {  
      return new JieYePresenter_Factory(membersInjector, contextProvider);
  }
}
