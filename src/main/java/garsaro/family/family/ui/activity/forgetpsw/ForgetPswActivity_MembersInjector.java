/*
 * Fills the presenter field of a ForgetPswActivity from a ForgetPswPresenter provider; the
 * activity's initViews relies on that field being set before it calls attachView.
 */
package garsaro.family.family.ui.activity.forgetpsw;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgetPswActivity_MembersInjector implements MembersInjector<ForgetPswActivity>{
  private final Provider<ForgetPswPresenter> presenterProvider;

  public ForgetPswActivity_MembersInjector(Provider<ForgetPswPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPswActivity> create(Provider<ForgetPswPresenter> presenterProvider) {  
      return new ForgetPswActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPswActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked afresh on every injection, so the presenter's lifetime follows the
    // provider.
    instance.presenter = presenterProvider.get();
  }

}
