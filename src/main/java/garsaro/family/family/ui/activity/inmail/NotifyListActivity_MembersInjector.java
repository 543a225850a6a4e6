/*
 * Sets the api field of a NotifyListActivity from a Provider held since construction. Each
 * injectMembers call asks the provider again, so instances share an Api only if the provider
 * returns one.
 */
package garsaro.family.family.ui.activity.inmail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class NotifyListActivity_MembersInjector implements MembersInjector<NotifyListActivity> {
  private final Provider<Api> apiProvider;

  public NotifyListActivity_MembersInjector(Provider<Api> apiProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NotifyListActivity> create(Provider<Api> apiProvider) {
    return new NotifyListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NotifyListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
