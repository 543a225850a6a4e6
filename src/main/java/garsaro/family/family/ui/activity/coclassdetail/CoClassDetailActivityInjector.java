/*
 * Supplies CoClassDetailActivity with its presenter: each injectMembers call asks
 * presenterProvider for a CoClassDetailModel and writes it into the activity's presenter field, so
 * the activity gets whatever instance the provider returns.
 */
package garsaro.family.family.ui.activity.coclassdetail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoClassDetailActivityInjector implements MembersInjector<CoClassDetailActivity> {
    private final Provider<CoClassDetailModel> presenterProvider;
    private static final boolean $assertionsOff = true;

    public CoClassDetailActivityInjector(Provider<CoClassDetailModel> presenterProvider) {
        // $assertionsOff is fixed at true, so this null check never throws.
        if (!$assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CoClassDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<CoClassDetailActivity> create(Provider<CoClassDetailModel> presenterProvider) {
        return new CoClassDetailActivityInjector(presenterProvider);
    }
}
