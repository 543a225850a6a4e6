/*
 * Creates RecordPresenter objects for dependency injection by constructing each one with a Context
 * from its provider, then injecting its api field through the given MembersInjector.
 */
package garsaro.family.family.ui.fragment.aftersalerecord;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecordPresenterFactory implements Factory<RecordPresenter> {
  private final MembersInjector<RecordPresenter> injector;

  private final Provider<Context> contextProvider;

  public RecordPresenterFactory(
      MembersInjector<RecordPresenter> injector, Provider<Context> contextProvider) {
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordPresenter get() {
    // Construction comes before member injection, so api is still null inside the RecordPresenter
    // constructor.
    return MembersInjectors.injectMembers(injector, new RecordPresenter(contextProvider.get()));
  }

  public static Factory<RecordPresenter> create(
      MembersInjector<RecordPresenter> injector, Provider<Context> contextProvider) {
    return new RecordPresenterFactory(injector, contextProvider);
  }
}
