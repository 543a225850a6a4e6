/*
 * Supplies ShenPiDetailPresenter instances to Dagger, each built from the context provider and
 * then given its api field.
 */
package garsaro.family.family.ui.activity.shenpidetail;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;
import javax.inject.Provider;

/**
 * Each get() call builds a new ShenPiDetailPresenter from the context provider and passes it to
 * MembersInjectors.injectMembers together with membersInjector.
 */
public final class ShenPiDetailPresenter_Factory implements Factory<ShenPiDetailPresenter> {
  private final MembersInjector<ShenPiDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public ShenPiDetailPresenter_Factory(
      MembersInjector<ShenPiDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider first
    // fails when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShenPiDetailPresenter get() {
    // The constructor runs before membersInjector sets api, so api is still null inside
    // ShenPiDetailPresenter's constructor and must not be used there.
    return MembersInjectors.injectMembers(
        membersInjector, new ShenPiDetailPresenter(contextProvider.get()));
  }

  public static Factory<ShenPiDetailPresenter> create(
      MembersInjector<ShenPiDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ShenPiDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
