/*
 * Fills ApplyPresenter's api field from a Provider and rejects a null presenter with a
 * NullPointerException.
 */
package garsaro.family.family.ui.fragment.aftersaleapply;

import dagger.MembersInjector;
import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class ApplyPresenterInjector implements MembersInjector<ApplyPresenter> {
  private final Provider<Api> apiProvider;

  public ApplyPresenterInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ApplyPresenter> create(Provider<Api> apiProvider) {
    return new ApplyPresenterInjector(apiProvider);
  }

  @Override
  public void injectMembers(ApplyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Api is set after construction, so it becomes usable only once this method has run.
    instance.api = apiProvider.get();
  }
}
