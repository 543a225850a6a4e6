/*
 * Sets the api field of a MyFavoriteCourseActivity from the Api provider given at construction,
 * and create only wraps the constructor. A null instance is rejected with NullPointerException
 * before the provider is touched.
 */
package garsaro.family.family.ui.activity.my_course;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MyFavoriteCourseActivityInjector implements MembersInjector<MyFavoriteCourseActivity> {
  private final Provider<Api> apiProvider;

  public MyFavoriteCourseActivityInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyFavoriteCourseActivity> create(Provider<Api> apiProvider) {
      return new MyFavoriteCourseActivityInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyFavoriteCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.api = apiProvider.get();
  }

}
