/*
 * Fills VideoActivity's presenter field from a Provider when the activity is injected. create
 * wraps the provider, and injectMembers sets the field on each call and rejects a null target with
 * NullPointerException.
 */
package garsaro.family.family.ui.activity.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<VideoPresenter> presenterProvider;

  public VideoActivity_MembersInjector(Provider<VideoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<VideoPresenter> presenterProvider) {
    return new VideoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes provider.get(); whether that returns a new presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
