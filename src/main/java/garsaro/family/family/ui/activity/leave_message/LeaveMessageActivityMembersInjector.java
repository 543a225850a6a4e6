/*
 * Assigns a LeaveMessageActivity's api field from a supplied Api provider. create wraps the
 * constructor, and injectMembers must run before the activity reads api.
 */
package garsaro.family.family.ui.activity.leave_message;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class LeaveMessageActivityMembersInjector
    implements MembersInjector<LeaveMessageActivity> {
  private final Provider<Api> apiProvider;

  public LeaveMessageActivityMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LeaveMessageActivity> create(Provider<Api> apiProvider) {
    return new LeaveMessageActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LeaveMessageActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so the provider's scoping decides whether activities share one
    // Api.
    instance.api = apiProvider.get();
  }
}
