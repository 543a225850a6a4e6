package garsaro.family.family.ui.fragment.myorder.all;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class OrderPresenterFactory implements Factory
{
  private final MembersInjector<OrderPresenter> memberInjector;

  private final Provider<Context> contextProvider;

  /**
   * This flag is always true, so the constructor's null checks never fire and null providers are
   * stored as they are.
   */
  private static final boolean $assertionsOff=true;

  public OrderPresenterFactory(MembersInjector<OrderPresenter> paramMembersInjector,Provider<Context> paramProvider){
    if(!$assertionsOff&&paramMembersInjector==null)throw new AssertionError();
    this.memberInjector=paramMembersInjector;
    if(!$assertionsOff&&paramProvider==null)throw new AssertionError();
    this.contextProvider=paramProvider;
  }

  public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> paramMembersInjector,Provider<Context> paramProvider){
    return new OrderPresenterFactory(paramMembersInjector,paramProvider);
  }

  @Override
  public Object get(){
    return createPresenter();
  }

  public OrderPresenter createPresenter(){
    // Builds a new OrderPresenter from the context provider on every call. The member injector and
    // the new presenter are passed to MembersInjectors.injectMembers, and its return value is what callers get.
    return MembersInjectors.injectMembers(this.memberInjector,new OrderPresenter(contextProvider.get()));
  }
}
