/*
 * Writes an Api from a Dagger provider into the advanced-area presenter's api field, which its
 * constructor leaves unset. The provider is queried again on every injectMembers call.
 */
package garsaro.family.family.ui.activity.advance;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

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
    // A null target throws immediately, with a message that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
