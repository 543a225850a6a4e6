/*
 * Sets an AdvanceAreaPresenter's api field from a provider. loadCourses relies on this having run.
 */
package garsaro.family.family.ui.fragment.advancearea;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AdvanceAreaPresenter_MembersInjector implements MembersInjector<AdvanceAreaPresenter> {
  private final Provider<Api> apiProvider;

  public AdvanceAreaPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AdvanceAreaPresenter> create(Provider<Api> apiProvider) {
    return new AdvanceAreaPresenter_MembersInjector(apiProvider);
  }
  @Override
  public void injectMembers(AdvanceAreaPresenter instance) {
    // A null instance is rejected with NullPointerException before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider on each injection, so each presenter receives whatever Api the provider
    // returns then.
    instance.api = apiProvider.get();
  }


}
