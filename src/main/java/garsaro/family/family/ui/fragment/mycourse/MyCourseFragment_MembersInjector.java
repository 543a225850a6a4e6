package garsaro.family.family.ui.fragment.mycourse;

/**
 * Sets the fragment's presenter field from the provider, which is why that field must not be
 * private.
 */
public final class MyCourseFragment_MembersInjector implements a.a_2<MyCourseFragment> {
  private final javax.a.a_2<MyCoursePresenter> presenterProvider;

  public MyCourseFragment_MembersInjector(javax.a.a_2<MyCoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<MyCourseFragment> create(javax.a.a_2<MyCoursePresenter> presenterProvider) {
    return new MyCourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(MyCourseFragment instance) {
    // A null instance is rejected at once rather than failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
