package garsaro.family.family.ui.fragment.unable;

/**
 * Sets the fragment's presenter field from the provider on each call to a.
 */
public final class UnAbleFragment_MembersInjector implements a.a_2<UnAbleFragment> {

    private final javax.a.a_2<UnAblePresenter> presenterProvider;

    private static final boolean assertionsOff;

    static {
        // This flag is always true, so the constructor's null check never runs.
        assertionsOff = true;
    }

    public UnAbleFragment_MembersInjector(javax.a.a_2<UnAblePresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<UnAbleFragment> create(javax.a.a_2<UnAblePresenter> presenterProvider) {
        return new UnAbleFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void a(UnAbleFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A null instance is rejected first. The provider's value is stored as returned.
        instance.presenter = presenterProvider.a();
    }
}
