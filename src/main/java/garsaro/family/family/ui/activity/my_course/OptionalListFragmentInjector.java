/*
 * Writes an Api from the stored provider into OptionalListFragment.api, the field that
 * requestCourses calls through. The constructor and create only keep the provider, and injecting
 * into null throws NullPointerException.
 */
package garsaro.family.family.ui.activity.my_course;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class OptionalListFragmentInjector implements MembersInjector<OptionalListFragment> {
  private final Provider<Api> apiProvider;

  public OptionalListFragmentInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OptionalListFragment> create(Provider<Api> apiProvider) {
      return new OptionalListFragmentInjector(apiProvider);
  }

  @Override
  public void injectMembers(OptionalListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider is asked on every call, not once at construction.
      instance.api = apiProvider.get();
  }

}
