/*
 * Dagger members injector for NotesForApplication that writes apiProvider.get() into the
 * instance's api field each time injectMembers runs. Whether instances share one Api therefore
 * depends on how the provider is scoped.
 */
package garsaro.family.family.ui.activity.train_order;

import dagger.MembersInjector;
import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class NotesForApplication_MembersInjector implements MembersInjector<NotesForApplication> {
  private final Provider<Api> apiProvider;

  public NotesForApplication_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NotesForApplication> create(Provider<Api> apiProvider) {
    return new NotesForApplication_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NotesForApplication instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
