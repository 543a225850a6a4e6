package garsaro.family.family.ui.fragment.advancearea;

/**
 * Sets the presenter field of an AdvanceAreaFragment from the provider given at construction.
 */
public final class AdvanceAreaFragment_MembersInjector implements a.a_2<AdvanceAreaFragment> {
  private final javax.a.a_2<AdvanceAreaPresenter> presenterProvider;

  public AdvanceAreaFragment_MembersInjector(javax.a.a_2<AdvanceAreaPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<AdvanceAreaFragment> create(javax.a.a_2<AdvanceAreaPresenter> presenterProvider) {
      return new AdvanceAreaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(AdvanceAreaFragment instance) {
    // A null fragment fails at once with a message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }

}
