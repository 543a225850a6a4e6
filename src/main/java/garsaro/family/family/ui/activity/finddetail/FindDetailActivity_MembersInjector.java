/*
 * Fills the presenter field of a FindDetailActivity from a FindDetailPresenter provider, so the
 * activity gets its presenter after it is built rather than through a constructor; create is a
 * static shortcut for the constructor and injectMembers does the work.
 */
package garsaro.family.family.ui.activity.finddetail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindDetailActivity_MembersInjector implements MembersInjector<FindDetailActivity> {
    private final Provider<FindDetailPresenter> presenterProvider;

    public FindDetailActivity_MembersInjector(Provider<FindDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FindDetailActivity> create(Provider<FindDetailPresenter> presenterProvider) {
        return new FindDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FindDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked afresh on every injection, so whether activities share one
        // presenter depends on that provider.
        instance.presenter = presenterProvider.get();
    }

}
