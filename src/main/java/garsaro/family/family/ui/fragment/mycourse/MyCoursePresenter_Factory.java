package garsaro.family.family.ui.fragment.mycourse;

import a.a.b_2;
import a.a.c_2;

import android.content.Context;

/**
 * Builds a MyCoursePresenter from the context provider and passes it on together with
 * membersInjector.
 */
public final class MyCoursePresenter_Factory implements b_2 {
    private final a.a_2<MyCoursePresenter> membersInjector;
    private final javax.a.a_2<Context> contextProvider;

    public MyCoursePresenter_Factory(a.a_2<MyCoursePresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object a() {
        // Untyped entry point; it returns the same presenter as get().
        return get();
    }

    /**
     * The constructor sets only context; api is left for membersInjector to fill.
     */
    public MyCoursePresenter get() {
        return c_2.a(
                membersInjector, new MyCoursePresenter(contextProvider.a()));
    }

    public static b_2<MyCoursePresenter> create(
            a.a_2<MyCoursePresenter> membersInjector, javax.a.a_2<Context> contextProvider) {
        return new MyCoursePresenter_Factory(membersInjector, contextProvider);
    }
}
