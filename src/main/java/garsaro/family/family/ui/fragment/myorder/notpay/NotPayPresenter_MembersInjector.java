package garsaro.family.family.ui.fragment.myorder.notpay;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

/**
 * Fills NotPayPresenter's package-private api field from a Provider of Api.
 * NotPayPresenter_Factory runs it right after constructing each presenter, and injecting into a
 * null instance throws NullPointerException.
 */
public final class NotPayPresenter_MembersInjector implements MembersInjector<NotPayPresenter> {
  private final Provider<Api> apiProvider;

  public NotPayPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NotPayPresenter> create(Provider<Api> apiProvider) {
    return new NotPayPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NotPayPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
