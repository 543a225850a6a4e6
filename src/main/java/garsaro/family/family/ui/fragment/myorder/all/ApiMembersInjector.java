/*
 * Dagger member injector that assigns OrderPresenter's package-visible api field by calling the
 * provider's get on each injectMembers call. The presenter's constructor never sets api, so every
 * request method depends on this running first. The constant flag disables the provider null
 * check, so only a null presenter is rejected.
 */
package garsaro.family.family.ui.fragment.myorder.all;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ApiMembersInjector implements MembersInjector<OrderPresenter>
{
  private final Provider<Api> apiProvider;

  private static final boolean $assertionsOff=true;

  public ApiMembersInjector(Provider<Api> paramProvider){
    if(!$assertionsOff&&paramProvider==null)throw new AssertionError();
    this.apiProvider=paramProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<Api> paramProvider){
    return new ApiMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(OrderPresenter paramOrderPresenter){
    if(paramOrderPresenter==null)throw new NullPointerException("Cannot inject members into a null reference");
    paramOrderPresenter.api=apiProvider.get();
  }
}
