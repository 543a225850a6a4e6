/*
 * Fills the presenter field of a CourseDetailActivity from a provider: create wraps the
 * constructor, and injectMembers rejects a null activity and then assigns whatever the provider
 * returns.
 */
package garsaro.family.family.ui.activity.coursedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<CourseDetailPresenter> provider;
  
  public CourseDetailActivity_MembersInjector(Provider<CourseDetailPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<CourseDetailPresenter> provider) {
    return new CourseDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on each injection, so whether repeated injections share one
    // presenter depends on the provider.
    instance.presenter = provider.get();
  }
}
