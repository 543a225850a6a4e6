/*
 * Creates VideoPresenter instances for injection. get builds one with the Context from
 * contextProvider, then runs the members injector so that its api field is set before the
 * presenter is returned. Every get call makes a new presenter, and the constructor checks both
 * dependencies for null with assert.
 */
package garsaro.family.family.ui.activity.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> presenterMembersInjector;
  private final Provider<Context> contextProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    return new VideoPresenter_Factory(presenterMembersInjector, contextProvider);
  }

  @Override
  public VideoPresenter get() {
    // The constructor needs only the Context; api is filled in afterwards by
    // presenterMembersInjector.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new VideoPresenter(contextProvider.get()));
  }
}
