/*
 * Dagger members injector that fills `GoodScreenActivity.presenter` from a provider; each
 * `injectMembers` call asks the provider once.
 */
package garsaro.family.family.ui.activity.goodscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodScreenActivityMembersInjector implements MembersInjector<GoodScreenActivity> {
    private final Provider<GoodScreenPresenter> presenterProvider;

    public GoodScreenActivityMembersInjector(Provider<GoodScreenPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GoodScreenActivity> create(Provider<GoodScreenPresenter> presenterProvider) {
        return new GoodScreenActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GoodScreenActivity instance) {
        // A null activity is rejected with `NullPointerException` instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }
}
