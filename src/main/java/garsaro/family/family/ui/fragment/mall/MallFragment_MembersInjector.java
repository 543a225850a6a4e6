package garsaro.family.family.ui.fragment.mall;

/**
 * description 益商城
 */
public final class MallFragment_MembersInjector implements a.a_2<MallFragment> {
  private final javax.a.a_2<MallPresenter> presenterProvider;

  /**
   * Because this is true, the null check in the constructor never throws. A null provider only
   * fails later, when members are injected.
   */
  private static final boolean assertionsDisabled = true;

  public MallFragment_MembersInjector(javax.a.a_2<MallPresenter> presenterProvider) {
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<MallFragment> create(javax.a.a_2<MallPresenter> presenterProvider) {
    return new MallFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(MallFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
