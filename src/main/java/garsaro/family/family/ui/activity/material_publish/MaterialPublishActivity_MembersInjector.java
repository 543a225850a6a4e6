/*
 * Fills the api field of an already built MaterialPublishActivity with a value taken from the
 * supplied Provider on each injectMembers call. The field is assigned directly, so it must stay
 * non-private within this package.
 */
package garsaro.family.family.ui.activity.material_publish;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class MaterialPublishActivity_MembersInjector implements MembersInjector<MaterialPublishActivity> {
  private final Provider<Api> apiProvider;

  public MaterialPublishActivity_MembersInjector(Provider<Api> apiProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is accepted here
    // and fails later, at the first injectMembers call.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MaterialPublishActivity> create(Provider<Api> apiProvider) {
    return new MaterialPublishActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MaterialPublishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

}
