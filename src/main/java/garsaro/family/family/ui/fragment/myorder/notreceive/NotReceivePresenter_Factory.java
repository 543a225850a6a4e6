/*
 * Dagger factory for NotReceivePresenter: each get() builds a new presenter from the provided
 * Context and then runs the members injector on it, which fills its api field. Because the
 * constructor runs first, api is null until injection completes.
 */
package garsaro.family.family.ui.fragment.myorder.notreceive;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotReceivePresenter_Factory
    implements Factory<NotReceivePresenter> {
  private final MembersInjector<NotReceivePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public NotReceivePresenter_Factory(
      MembersInjector<NotReceivePresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotReceivePresenter get() {
    // injectMembers runs the members injector on the new presenter and then returns that
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new NotReceivePresenter(contextProvider.get()));
  }

  public static Factory<NotReceivePresenter> create(
      MembersInjector<NotReceivePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new NotReceivePresenter_Factory(membersInjector, contextProvider);
  }
}
