/*
 * Assigns a LeaveMessageListActivity's api field from a supplied Api provider. create wraps the
 * constructor, and injectMembers must run before the activity reads api.
 */
package garsaro.family.family.ui.activity.leave_message;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class LeaveMessageListActivityMembersInjector
    implements MembersInjector<LeaveMessageListActivity> {
  private final Provider<Api> apiProvider;

  public LeaveMessageListActivityMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LeaveMessageListActivity> create(Provider<Api> apiProvider) {
    return new LeaveMessageListActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LeaveMessageListActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so the provider's scoping decides whether list screens share
    // one Api.
    instance.api = apiProvider.get();
  }
}
