/*
 * Dagger MembersInjector that fills MyTaskFragment's package-private presenter field from a
 * provider; the assert in the constructor only checks when assertions are enabled.
 */
package garsaro.family.family.ui.fragment.mytask;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyTaskFragmentMembersInjector 
    implements MembersInjector<MyTaskFragment> {
  @SuppressWarnings("NullableProblems")
  private final Provider<MyTaskPresenter> presenterProvider;

  public MyTaskFragmentMembersInjector(Provider<MyTaskPresenter> presenterProvider) { 
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTaskFragment> create(
      Provider<MyTaskPresenter> presenterProvider) { 
    return new MyTaskFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTaskFragment instance) {  
    // A null fragment throws NullPointerException; otherwise every call takes a new get() from the
    // provider.
    if (instance == null) { 
      throw new NullPointerException("Cannot inject members into a null reference"); 
    }
    instance.presenter = presenterProvider.get();
  }
}
