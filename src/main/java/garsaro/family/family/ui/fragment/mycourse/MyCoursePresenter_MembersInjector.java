package garsaro.family.family.ui.fragment.mycourse;

import garsaro.family.family.net.okhttp.Api;

/**
 * Fills MyCoursePresenter's api field from the provider; requestCourses depends on that field.
 */
public final class MyCoursePresenter_MembersInjector implements a.a_2<MyCoursePresenter> {
  private final javax.a.a_2<Api> apiProvider;

  public MyCoursePresenter_MembersInjector(javax.a.a_2<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a.a_2<MyCoursePresenter> create(javax.a.a_2<Api> apiProvider) {
    return new MyCoursePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void a(MyCoursePresenter instance) {
    // A null instance is rejected before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
