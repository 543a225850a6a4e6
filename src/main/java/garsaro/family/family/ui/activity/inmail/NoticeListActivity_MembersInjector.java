/*
 * Sets the api field of a NoticeListActivity from a Provider held since construction. Each
 * injectMembers call asks the provider again, so instances share an Api only if the provider
 * returns one.
 */
package garsaro.family.family.ui.activity.inmail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<Api> apiProvider;

  public NoticeListActivity_MembersInjector(Provider<Api> apiProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NoticeListActivity> create(Provider<Api> apiProvider) {
    return new NoticeListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
