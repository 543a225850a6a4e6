package garsaro.family.family.ui.fragment.unable;

import a.a.b_2;
import a.a.c_2;

import android.content.Context;

/**
 * Each get() call builds a new presenter from the context provider's value and passes it, together
 * with the presenter's members injector, to c_2.a.
 */
public final class UnAblePresenter_Factory implements b_2 {

    private final a.a_2<UnAblePresenter> mvpPresenterMembersInjector;

    private final javax.a.a_2<Context> contextProvider;

    private static final boolean assertionsOff;

    static {
        // This flag is always true, so the constructor accepts null providers without complaint.
        assertionsOff = true;
    }

    public UnAblePresenter_Factory(a.a_2<UnAblePresenter> mvpPresenterMembersInjector,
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

    public UnAblePresenter get() {
        return c_2.a(mvpPresenterMembersInjector, new UnAblePresenter(contextProvider.a()));
    }

    public static b_2<UnAblePresenter> create(
            a.a_2<UnAblePresenter> mvpPresenterMembersInjector,
            javax.a.a_2<Context> contextProvider) {
        return new UnAblePresenter_Factory(mvpPresenterMembersInjector, contextProvider);
    }
}
