/*
 * Dagger MembersInjector that sets MyTaskPresenter's package-private api field from a provider
 * once the presenter has been built.
 */
package garsaro.family.family.ui.fragment.mytask;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyTaskPresenterMembersInjector 
    implements MembersInjector<MyTaskPresenter> {
  @SuppressWarnings("NullableProblems")
  private final Provider<Api> apiProvider;

  public MyTaskPresenterMembersInjector(Provider<Api> apiProvider) { 
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyTaskPresenter> create(
      Provider<Api> apiProvider) { 
    return new MyTaskPresenterMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyTaskPresenter instance) {  
    // A null instance throws NullPointerException; each injection calls get() on the provider
    // once.
    if (instance == null) { 
      throw new NullPointerException("Cannot inject members into a null reference"); 
    }
    instance.api = apiProvider.get();
  }
}
