/*
 * Fills the api field of a StoryPublishActivity from a Provider<Api> when injectMembers is called,
 * calling apiProvider.get() once per injection; create is a static factory that does the same as
 * the constructor.
 */
package garsaro.family.family.ui.activity.dealerstory;

import dagger.MembersInjector;
import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class StoryPublishActivityInjector implements MembersInjector<StoryPublishActivity> {
  private final Provider<Api> apiProvider;

  /**
   * The assert only runs when JVM assertions are enabled, so otherwise a null provider is accepted
   * here and fails later in injectMembers.
   */
  public StoryPublishActivityInjector(Provider<Api> apiProvider) {assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<StoryPublishActivity> create(Provider<Api> apiProvider) {
    return new StoryPublishActivityInjector(apiProvider);
  }

  @Override
  public void injectMembers(StoryPublishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
