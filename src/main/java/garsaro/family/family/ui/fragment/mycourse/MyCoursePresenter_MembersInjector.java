/*
 * Dagger member injector that sets MyCoursePresenter's package-visible api field from apiProvider
 * each time injectMembers runs. MyCoursePresenter_Factory.get applies an injector of this type
 * right after constructing a presenter. A null instance raises NullPointerException.
 */
package garsaro.family.family.ui.fragment.mycourse;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyCoursePresenter_MembersInjector implements MembersInjector<MyCoursePresenter> {
  private final Provider<Api> apiProvider;

  public MyCoursePresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyCoursePresenter> create(Provider<Api> apiProvider) {
    return new MyCoursePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyCoursePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
