/*
 * Builds a JiFenRankPresenter from a Provider<Context>, then runs the supplied MembersInjector on
 * it so its api field is set before get returns. Every get call builds a new presenter.
 */
package garsaro.family.family.ui.activity.jifenrank;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JiFenRankPresenter_Factory implements Factory<JiFenRankPresenter> {
  private final MembersInjector<JiFenRankPresenter> injector;

  private final Provider<Context> contextProvider;

  public JiFenRankPresenter_Factory(
      MembersInjector<JiFenRankPresenter> injector, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; with them off, a null is stored and
    // fails later, inside get.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JiFenRankPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new presenter and returns that
    // same object.
    return MembersInjectors.injectMembers(injector, new JiFenRankPresenter(contextProvider.get()));
  }

  public static Factory<JiFenRankPresenter> create(
      MembersInjector<JiFenRankPresenter> injector, Provider<Context> contextProvider) {
    return new JiFenRankPresenter_Factory(injector, contextProvider);
  }
}
