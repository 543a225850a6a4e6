package garsaro.family.family.ui.activity.material;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Fills the api field of MyPublishMaterialFragment, which its loadMaterials uses.
 */
public final class MyPublishMaterialFragment_MembersInjector implements a_2<MyPublishMaterialFragment> {
  private final javax.a.a_2<Api> apiProvider;

  public MyPublishMaterialFragment_MembersInjector(javax.a.a_2<Api> apiProvider) {
    // assert only runs with assertions enabled. Otherwise a null provider shows up as a
    // NullPointerException at the first injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<MyPublishMaterialFragment> create(javax.a.a_2<Api> apiProvider) {
    return new MyPublishMaterialFragment_MembersInjector(apiProvider);
  }

  @Override
  public void a(MyPublishMaterialFragment instance) {
    // A null instance fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
