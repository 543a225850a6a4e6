package garsaro.family.family.ui.activity.coclassdetail;

import a.a_2;

/**
 * Sets the presenter field of a CoClassDetailActivity from the provider given at construction.
 */
public final class CoClassDetailActivityInjector implements a_2<CoClassDetailActivity> {
    private final javax.a.a_2<CoClassDetailModel> presenterProvider;
    private static final boolean $assertionsOff = true;

    public CoClassDetailActivityInjector(javax.a.a_2<CoClassDetailModel> presenterProvider) {
        // $assertionsOff is always true, so this check never runs; a null provider only fails once
        // a is called.
        if (!$assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void a(CoClassDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call.
        instance.presenter = this.presenterProvider.a();
    }

    public static a_2<CoClassDetailActivity> create(javax.a.a_2<CoClassDetailModel> presenterProvider) {
        return new CoClassDetailActivityInjector(presenterProvider);
    }
}
