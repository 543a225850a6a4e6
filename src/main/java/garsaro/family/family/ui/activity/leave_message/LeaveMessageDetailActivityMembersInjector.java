/*
 * Assigns a LeaveMessageDetailActivity's api field from a supplied Api provider. create is a
 * static shortcut to the constructor, and injectMembers must run before the activity reads api.
 */
package garsaro.family.family.ui.activity.leave_message;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class LeaveMessageDetailActivityMembersInjector
    implements MembersInjector<LeaveMessageDetailActivity> {
  private final Provider<Api> apiProvider;

  public LeaveMessageDetailActivityMembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LeaveMessageDetailActivity> create(Provider<Api> apiProvider) {
    return new LeaveMessageDetailActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LeaveMessageDetailActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so the provider's scoping decides whether detail screens share
    // one Api.
    instance.api = apiProvider.get();
  }
}
