/*
 * Builds a MyCollectPresenter by passing the provided Context to its constructor, then runs the
 * members injector on the new instance to fill its fields. Each get call creates a new presenter,
 * and create is a static shortcut for the constructor.
 */
package garsaro.family.family.ui.fragment.mycollect;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private final MembersInjector<MyCollectPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MyCollectPresenter_Factory(
      MembersInjector<MyCollectPresenter> membersInjector, Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled, so null arguments can otherwise get
    // through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyCollectPresenter get() {
    // The presenter is constructed first and injected second, so its api field is still null
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new MyCollectPresenter(contextProvider.get()));
  }

  public static Factory<MyCollectPresenter> create(
      MembersInjector<MyCollectPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MyCollectPresenter_Factory(membersInjector, contextProvider);
  }
}
