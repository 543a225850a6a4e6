package garsaro.family.family.ui.fragment.myorder.notpay;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a NotPayPresenter for Dagger in two steps. The constructor gets a Context from
 * contextProvider, then the MembersInjector held in presenterProvider fills the api field. Every
 * get() makes a new presenter. Both dependencies are null-checked only by asserts in the
 * constructor.
 */
public final class NotPayPresenter_Factory implements Factory<NotPayPresenter> {
  private final MembersInjector<NotPayPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public NotPayPresenter_Factory(
      MembersInjector<NotPayPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotPayPresenter get() {
    return MembersInjectors.injectMembers(
        presenterProvider, new NotPayPresenter(contextProvider.get()));
  }

  public static Factory<NotPayPresenter> create(
      MembersInjector<NotPayPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    return new NotPayPresenter_Factory(presenterProvider, contextProvider);
  }
}
