/*
 * Gives a MeetingFeedbackActivity its Api: the provider passed to the constructor or to create is
 * kept, and each injectMembers call takes an Api from it and assigns the activity's api field.
 */
package garsaro.family.family.ui.activity.self_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MeetingFeedbackActivityMembersInjector implements MembersInjector<MeetingFeedbackActivity>{
  private final Provider<Api> apiProvider;

  public MeetingFeedbackActivityMembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MeetingFeedbackActivity> create(Provider<Api> apiProvider) {  
    return new MeetingFeedbackActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MeetingFeedbackActivity instance) {  
    // Rejects a null activity before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }


}
