/*
 * Gives a MaterialCategoryActivity its Api field. The constructor or create keeps a Provider, and
 * each injectMembers call takes a fresh value from it and assigns it to the activity's api field.
 */
package garsaro.family.family.ui.activity;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MaterialCategoryActivity_MembersInjector
    implements MembersInjector<MaterialCategoryActivity> {
  private final Provider<Api> apiProvider;

  public MaterialCategoryActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MaterialCategoryActivity> create(Provider<Api> apiProvider) {
    return new MaterialCategoryActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MaterialCategoryActivity instance) {
    // A null target is rejected before the provider is asked for anything, so no Api value is
    // taken for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
