/*
 * Sets the api field of a CourseDetailPresenter from an Api provider. injectMembers throws
 * NullPointerException for a null presenter and otherwise assigns a value from the provider.
 */
package garsaro.family.family.ui.activity.coursedetail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CourseDetailPresenter_MembersInjector implements MembersInjector<CourseDetailPresenter> {
    private final Provider<Api> apiProvider;
    
  public CourseDetailPresenter_MembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CourseDetailPresenter> create(
      Provider<Api> apiProvider) {  
    return new CourseDetailPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CourseDetailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay non-private and in this package.
    instance.api = apiProvider.get();
  }
}
