package garsaro.family.family.ui.fragment.myorder.all;

import a.a.b_2;
import a.a.c_2;

import android.content.Context;

public final class OrderPresenterFactory implements b_2
{
  private final a.a_2<OrderPresenter> memberInjector;

  private final javax.a.a_2<Context> contextProvider;

  /**
   * This flag is always true, so the constructor's null checks never fire and null providers are
   * stored as they are.
   */
  private static final boolean $assertionsOff=true;

  public OrderPresenterFactory(a.a_2<OrderPresenter> paramMembersInjector,javax.a.a_2<Context> paramProvider){
    if(!$assertionsOff&&paramMembersInjector==null)throw new AssertionError();
    this.memberInjector=paramMembersInjector;
    if(!$assertionsOff&&paramProvider==null)throw new AssertionError();
    this.contextProvider=paramProvider;
  }

  public static b_2<OrderPresenter> create(a.a_2<OrderPresenter> paramMembersInjector,javax.a.a_2<Context> paramProvider){
    return new OrderPresenterFactory(paramMembersInjector,paramProvider);
  }

  @Override
  public Object a(){
    return createPresenter();
  }

  public OrderPresenter createPresenter(){
    // Builds a new OrderPresenter from the context provider on every call. The member injector and
    // the new presenter are passed to c_2.a, and its return value is what callers get.
    return c_2.a(this.memberInjector,new OrderPresenter(contextProvider.a()));
  }
}
