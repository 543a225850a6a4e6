package garsaro.family.family.ui.fragment.mytask;

/**
 * Sets the fragment's package-private presenter field from presenterProvider. A null fragment is
 * rejected with NullPointerException.
 */
public final class MyTaskFragmentMembersInjector 
    implements a.a_2<MyTaskFragment> {
  @SuppressWarnings("NullableProblems")
  private final javax.a.a_2<MyTaskPresenter> presenterProvider;

  public MyTaskFragmentMembersInjector(javax.a.a_2<MyTaskPresenter> presenterProvider) { 
    // assert checks only when assertions are enabled, so a null provider normally passes here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<MyTaskFragment> create(
      javax.a.a_2<MyTaskPresenter> presenterProvider) { 
    return new MyTaskFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(MyTaskFragment instance) {  
    if (instance == null) { 
      throw new NullPointerException("Cannot inject members into a null reference"); 
    }
    instance.presenter = presenterProvider.a();
  }
}
