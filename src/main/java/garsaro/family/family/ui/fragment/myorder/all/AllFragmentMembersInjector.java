package garsaro.family.family.ui.fragment.myorder.all;

public final class AllFragmentMembersInjector implements a.a_2<AllFragment>
{
  private final javax.a.a_2<OrderPresenter> presenterProvider;

  /**
   * Always true, so the null check in the constructor never runs.
   */
  private static final boolean $assertionsOff=true;

  public AllFragmentMembersInjector(javax.a.a_2<OrderPresenter> paramProvider){
    if(!$assertionsOff&&paramProvider==null)throw new AssertionError();
    this.presenterProvider=paramProvider;
  }

  public static a.a_2<AllFragment> create(javax.a.a_2<OrderPresenter> paramProvider){
    return new AllFragmentMembersInjector(paramProvider);
  }

  @Override
  public void a(AllFragment paramAllFragment){
    if(paramAllFragment==null)throw new NullPointerException("Cannot inject members into a null reference");
    // presenter is only assigned here. AllFragment.initViews dereferences it, so injection has to
    // have run first.
    paramAllFragment.presenter=presenterProvider.a();
  }
}
