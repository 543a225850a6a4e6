/*
 * Dagger member injector that sets AllFragment's package-visible presenter field by calling the
 * provider's get on each injection. The constructor and create only store the provider. Because
 * $assertionsOff is always true, the null check on the provider never fires, while injecting into
 * a null fragment throws NullPointerException.
 */
package garsaro.family.family.ui.fragment.myorder.all;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AllFragmentMembersInjector implements MembersInjector<AllFragment>
{
  private final Provider<OrderPresenter> presenterProvider;

  private static final boolean $assertionsOff=true;

  public AllFragmentMembersInjector(Provider<OrderPresenter> paramProvider){
    if(!$assertionsOff&&paramProvider==null)throw new AssertionError();
    this.presenterProvider=paramProvider;
  }

  public static MembersInjector<AllFragment> create(Provider<OrderPresenter> paramProvider){
    return new AllFragmentMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(AllFragment paramAllFragment){
    if(paramAllFragment==null)throw new NullPointerException("Cannot inject members into a null reference");
    paramAllFragment.presenter=presenterProvider.get();
  }
}
