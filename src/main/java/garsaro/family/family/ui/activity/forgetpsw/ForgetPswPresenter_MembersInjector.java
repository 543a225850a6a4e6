/*
 * Sets the api field of a ForgetPswPresenter from an Api provider, the step that lets the
 * presenter send requests.
 */
package garsaro.family.family.ui.activity.forgetpsw;

import dagger.MembersInjector;
import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class ForgetPswPresenter_MembersInjector implements MembersInjector<ForgetPswPresenter> {
  private final Provider<Api> apiProvider;

  public ForgetPswPresenter_MembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ForgetPswPresenter> create(Provider<Api> apiProvider) {  
      return new ForgetPswPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ForgetPswPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs api is null, and any presenter request would throw.
    instance.api = apiProvider.get();
  }

}
