/*
 * Assigns a CollegePresenter's api from the provider when injectMembers runs, and throws
 * NullPointerException for a null presenter. Every load call depends on this having run, since the
 * constructor leaves api unset.
 */
package garsaro.family.family.ui.fragment.college;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class CollegePresenter_MembersInjector implements MembersInjector<CollegePresenter> {
  private final Provider<Api> apiProvider;

  public CollegePresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CollegePresenter> create(Provider<Api> apiProvider) {
    return new CollegePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CollegePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
