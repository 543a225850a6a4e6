/*
 * Dagger members injector that fills NotReceivePresenter's api field from a Provider of Api.
 * NotReceivePresenter_Factory calls it right after the constructor.
 */
package garsaro.family.family.ui.fragment.myorder.notreceive;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class NotReceivePresenter_MembersInjector
    implements MembersInjector<NotReceivePresenter> {
  private final Provider<Api> apiProvider;

  public NotReceivePresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NotReceivePresenter> create(Provider<Api> apiProvider) {
    return new NotReceivePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NotReceivePresenter instance) {
    // A null presenter is rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
