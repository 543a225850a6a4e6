/*
 * Fills the activity's injected presenter and api fields, pulling one value from each Provider on
 * every injectMembers call. The constructor asserts that both providers are non-null (checked only
 * when assertions are enabled), create is a static factory for the same object, and injectMembers
 * throws NullPointerException when it is handed a null activity instead of assigning anything.
 */
package garsaro.family.family.ui.activity.MaterialDetail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MaterialDetailActivity_MembersInjector
    implements MembersInjector<MaterialDetailActivity> {
  private final Provider<MaterialDetailPresenter> presenterProvider;

  private final Provider<Api> apiProvider;

  public MaterialDetailActivity_MembersInjector(
      Provider<MaterialDetailPresenter> presenterProvider, Provider<Api> apiProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MaterialDetailActivity> create(
      Provider<MaterialDetailPresenter> presenterProvider, Provider<Api> apiProvider) {
    return new MaterialDetailActivity_MembersInjector(presenterProvider, apiProvider);
  }

  @Override
  public void injectMembers(MaterialDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.api = apiProvider.get();
  }
}
