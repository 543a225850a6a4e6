/*
 * Fills RecordPresenter's api field from a Provider and rejects a null presenter with a
 * NullPointerException.
 */
package garsaro.family.family.ui.fragment.aftersalerecord;

import dagger.MembersInjector;
import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class RecordPresenterInjector implements MembersInjector<RecordPresenter> {
  private final Provider<Api> apiProvider;

  public RecordPresenterInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RecordPresenter> create(Provider<Api> apiProvider) {
    return new RecordPresenterInjector(apiProvider);
  }

  @Override
  public void injectMembers(RecordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set after construction; loadRecords depends on this having run first.
    instance.api = apiProvider.get();
  }
}
