package garsaro.family.family.ui.activity.classtype;

import dagger.MembersInjector;
import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets the api field of a ClassPresenter from apiProvider, taking a new value from
 * apiProvider.get() on each injectMembers call. Its injectMembers has the
 * MembersInjector<ClassPresenter> signature that ClassPresenter_Factory runs after construction.
 */
public final class ClassPresenter_MembersInjector implements MembersInjector<ClassPresenter> {
  private final Provider<Api> apiProvider;

  public ClassPresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ClassPresenter> create(Provider<Api> apiProvider) {
    return new ClassPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ClassPresenter instance) {
    // A null presenter fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
