package garsaro.family.family.ui.fragment.myorder.all;

import garsaro.family.family.net.okhttp.Api;

public final class ApiMembersInjector implements a.a_2<OrderPresenter>
{
  private final javax.a.a_2<Api> apiProvider;

  /**
   * Always true, so the null check in the constructor never runs.
   */
  private static final boolean $assertionsOff=true;

  public ApiMembersInjector(javax.a.a_2<Api> paramProvider){
    if(!$assertionsOff&&paramProvider==null)throw new AssertionError();
    this.apiProvider=paramProvider;
  }

  public static a.a_2<OrderPresenter> create(javax.a.a_2<Api> paramProvider){
    return new ApiMembersInjector(paramProvider);
  }

  @Override
  public void a(OrderPresenter paramOrderPresenter){
    // A null target fails here with a message instead of later.
    if(paramOrderPresenter==null)throw new NullPointerException("Cannot inject members into a null reference");
    // OrderPresenter's request methods dereference api, so this has to run before any of them.
    paramOrderPresenter.api=apiProvider.a();
  }
}
