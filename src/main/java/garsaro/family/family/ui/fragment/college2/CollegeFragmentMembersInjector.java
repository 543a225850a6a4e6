package garsaro.family.family.ui.fragment.college2;

/**
 * Sets CollegeFragment.presenter from presenterProvider. The field is package-private, so this
 * class in the same package can assign it.
 */
public final class CollegeFragmentMembersInjector implements a.a_2<CollegeFragment> {
  private final javax.a.a_2<CollegePresenter> presenterProvider;

  public CollegeFragmentMembersInjector(javax.a.a_2<CollegePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<CollegeFragment> create(javax.a.a_2<CollegePresenter> presenterProvider) {
    return new CollegeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(CollegeFragment instance) {
    // A null instance is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }

}
