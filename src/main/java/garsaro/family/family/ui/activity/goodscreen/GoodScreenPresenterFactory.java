/*
 * Dagger factory that builds a `GoodScreenPresenter` with a context from its provider and then
 * runs the members injector to set `api`; each `get` therefore yields a new, fully injected
 * presenter.
 */
package garsaro.family.family.ui.activity.goodscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class GoodScreenPresenterFactory implements Factory<GoodScreenPresenter> {
    private final MembersInjector<GoodScreenPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    /**
     * Both dependencies are checked only by `assert`, which runs only when assertions are enabled.
     */
    public GoodScreenPresenterFactory(MembersInjector<GoodScreenPresenter> membersInjector, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<GoodScreenPresenter> create(MembersInjector<GoodScreenPresenter> membersInjector,
                                                      Provider<Context> contextProvider){
        return new GoodScreenPresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public GoodScreenPresenter get() {
        return createPresenter();
    }

    public GoodScreenPresenter createPresenter(){
        // Constructor injection comes first and field injection second; `injectMembers` returns
        // the same presenter instance after filling it.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GoodScreenPresenter(contextProvider.get()));
    }
}
