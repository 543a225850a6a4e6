package garsaro.family.family.ui.fragment.suitang;

import a.a.b_2;
import a.a.c_2;

import android.content.Context;

/**
 * Each get() call builds a new presenter from the context provider's value and passes it, together
 * with the presenter's members injector, to c_2.a.
 */
public final class SuiTangPresenter_Factory implements b_2 {

    private final a.a_2<SuiTangPresenter> mvpPresenterMembersInjector;

    private final javax.a.a_2<Context> contextProvider;

    private static final boolean assertionsOff;

    static {
        // This flag is always true, so the constructor accepts null providers without complaint.
        assertionsOff = true;
    }

    public SuiTangPresenter_Factory(a.a_2<SuiTangPresenter> mvpPresenterMembersInjector,
                                    javax.a.a_2<Context> contextProvider) {
        if (!assertionsOff && mvpPresenterMembersInjector == null) {
            throw new AssertionError();
        }
        this.mvpPresenterMembersInjector = mvpPresenterMembersInjector;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    @Override
    public Object a() {
        // The untyped entry point simply returns get().
        return get();
    }

    public SuiTangPresenter get() {
        return c_2.a(mvpPresenterMembersInjector, new SuiTangPresenter(contextProvider.a()));
    }

    public static b_2<SuiTangPresenter> create(
            a.a_2<SuiTangPresenter> mvpPresenterMembersInjector,
            javax.a.a_2<Context> contextProvider) {
        return new SuiTangPresenter_Factory(mvpPresenterMembersInjector, contextProvider);
    }
}
