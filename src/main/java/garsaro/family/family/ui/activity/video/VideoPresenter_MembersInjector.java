/*
 * Fills VideoPresenter's api field from apiProvider. VideoPresenter_Factory uses it after
 * construction, and it throws NullPointerException when given a null instance.
 */
package garsaro.family.family.ui.activity.video;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class VideoPresenter_MembersInjector implements MembersInjector<VideoPresenter> {
  private final Provider<Api> apiProvider;

  public VideoPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<VideoPresenter> create(Provider<Api> apiProvider) {
    return new VideoPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(VideoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
