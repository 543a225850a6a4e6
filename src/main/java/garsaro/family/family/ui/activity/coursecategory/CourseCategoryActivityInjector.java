/*
 * Fills CourseCategoryActivity's api field from a Provider. Each injectMembers call takes a value
 * from the provider and rejects a null target with a NullPointerException.
 */
package garsaro.family.family.ui.activity.coursecategory;

import dagger.MembersInjector;
import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class CourseCategoryActivityInjector implements MembersInjector<CourseCategoryActivity> {
  private final Provider<Api> apiProvider;

  public CourseCategoryActivityInjector(Provider<Api> apiProvider) {    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CourseCategoryActivity> create(Provider<Api> apiProvider) {
      return new CourseCategoryActivityInjector(apiProvider);
  }

  @Override
  public void injectMembers(CourseCategoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field can be assigned directly because api is package-private and this class is in the
    // same package.
    instance.api = apiProvider.get();
  }
}
