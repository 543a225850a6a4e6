package garsaro.family.family.ui.activity.material;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Fills the api field of MyMaterialFragment from apiProvider.
 */
public final class MyMaterialFragment_MembersInjector implements a_2<MyMaterialFragment> {
  private final javax.a.a_2<Api> apiProvider;

  public MyMaterialFragment_MembersInjector(javax.a.a_2<Api> apiProvider) {
    // assert only runs with assertions enabled. Otherwise a null provider shows up as a
    // NullPointerException at the first injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<MyMaterialFragment> create(javax.a.a_2<Api> apiProvider) {
    return new MyMaterialFragment_MembersInjector(apiProvider);
  }

  @Override
  public void a(MyMaterialFragment instance) {
    // A null instance fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
