/*
 * Dagger factory that builds a MySuperPresenter from a provided Context and then runs the members
 * injector on it, so api is filled before get returns. Each get call constructs a new presenter,
 * and the constructor checks both dependencies with assertions.
 */
package garsaro.family.family.ui.fragment.mysuper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class MySuperPresenter_Factory implements Factory<MySuperPresenter> {
    private final MembersInjector<MySuperPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public MySuperPresenter_Factory(MembersInjector<MySuperPresenter> membersInjector,
                                    Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MySuperPresenter get() {
        // injectMembers returns the same presenter it was given, now with its members set.
        return MembersInjectors
                .injectMembers(membersInjector, new MySuperPresenter(contextProvider.get()));
    }

    public static Factory<MySuperPresenter> create(
            MembersInjector<MySuperPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new MySuperPresenter_Factory(membersInjector, contextProvider);
    }

}
