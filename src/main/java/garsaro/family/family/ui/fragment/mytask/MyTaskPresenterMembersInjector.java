package garsaro.family.family.ui.fragment.mytask;

import garsaro.family.family.net.okhttp.Api;

/**
 * Sets the package-private api field of MyTaskPresenter from apiProvider. A null presenter is
 * rejected with NullPointerException.
 */
public final class MyTaskPresenterMembersInjector 
    implements a.a_2<MyTaskPresenter> {
  @SuppressWarnings("NullableProblems")
  private final javax.a.a_2<Api> apiProvider;

  public MyTaskPresenterMembersInjector(javax.a.a_2<Api> apiProvider) { 
    // Checked only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a.a_2<MyTaskPresenter> create(
      javax.a.a_2<Api> apiProvider) { 
    return new MyTaskPresenterMembersInjector(apiProvider);
  }

  @Override
  public void a(MyTaskPresenter instance) {  
    if (instance == null) { 
      throw new NullPointerException("Cannot inject members into a null reference"); 
    }
    instance.api = apiProvider.a();
  }
}
