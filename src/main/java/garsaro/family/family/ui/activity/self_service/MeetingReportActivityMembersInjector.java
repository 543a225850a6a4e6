/*
 * Gives a MeetingReportActivity its Api: the provider passed to the constructor or create is kept,
 * and each injectMembers call takes an Api from it and assigns the activity's api field.
 */
package garsaro.family.family.ui.activity.self_service;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MeetingReportActivityMembersInjector implements MembersInjector<MeetingReportActivity>{
  private final Provider<Api> apiProvider;

  public MeetingReportActivityMembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MeetingReportActivity> create(Provider<Api> apiProvider) {  
    return new MeetingReportActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MeetingReportActivity instance) {  
    // Rejects a null activity before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }


}
