package garsaro.family.family.ui.fragment.able;

/**
 * Sets the presenter field of an AbleFragment from the provider given at construction.
 */
public final class AbleFragment_MembersInjector implements a.a_2<AbleFragment> {
  private final javax.a.a_2<CouponPresenter> presenterProvider;

  public AbleFragment_MembersInjector(javax.a.a_2<CouponPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<AbleFragment> create(javax.a.a_2<CouponPresenter> presenterProvider) {
      return new AbleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(AbleFragment instance) {
    // A null fragment fails at once with a message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }

}
