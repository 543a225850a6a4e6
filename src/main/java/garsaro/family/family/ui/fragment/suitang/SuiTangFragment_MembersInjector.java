package garsaro.family.family.ui.fragment.suitang;

/**
 * Sets the fragment's presenter field from the provider on each call to a.
 */
public final class SuiTangFragment_MembersInjector implements a.a_2<SuiTangFragment> {

    private final javax.a.a_2<SuiTangPresenter> presenterProvider;

    private static final boolean assertionsOff;

    static {
        // This flag is always true, so the constructor's null check never runs.
        assertionsOff = true;
    }

    public SuiTangFragment_MembersInjector(javax.a.a_2<SuiTangPresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<SuiTangFragment> create(javax.a.a_2<SuiTangPresenter> presenterProvider) {
        return new SuiTangFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void a(SuiTangFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A null instance is rejected first. The provider's value is stored as returned.
        instance.presenter = presenterProvider.a();
    }
}
