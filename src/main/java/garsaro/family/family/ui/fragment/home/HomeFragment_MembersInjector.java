/*
 * Fills HomeFragment's homeApi field with a HomeModel taken from the supplied provider, so the
 * fragment receives its model from the dependency graph instead of building it.
 */
package garsaro.family.family.ui.fragment.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeModel> modelProvider;

  public HomeFragment_MembersInjector(Provider<HomeModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeModel> modelProvider) {
    return new HomeFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for a
    // model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeApi = modelProvider.get();
  }
}
