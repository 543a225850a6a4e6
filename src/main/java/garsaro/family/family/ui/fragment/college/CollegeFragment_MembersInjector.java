package garsaro.family.family.ui.fragment.college;

/**
 * Fills CollegeFragment.presenter from presenterProvider and rejects a null instance; until this
 * runs, presenter is null.
 */
public final class CollegeFragment_MembersInjector implements a.a_2<CollegeFragment> {
  private final javax.a.a_2<CollegePresenter> presenterProvider;

  public CollegeFragment_MembersInjector(javax.a.a_2<CollegePresenter> presenterProvider) {
    // Java assert is only checked when assertions are enabled; otherwise a null provider is
    // accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<CollegeFragment> create(javax.a.a_2<CollegePresenter> presenterProvider) {
    return new CollegeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(CollegeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
