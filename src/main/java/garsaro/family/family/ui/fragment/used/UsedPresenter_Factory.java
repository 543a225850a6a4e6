/*
 * Builds presenters. Each get call constructs a new presenter with a context from contextProvider,
 * then runs membersInjector on it to set the remaining fields, such as api.
 */
package garsaro.family.family.ui.fragment.used;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

public final class UsedPresenter_Factory implements Factory<UsedPresenter> {
    private final dagger.MembersInjector<UsedPresenter> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public UsedPresenter_Factory(
            dagger.MembersInjector<UsedPresenter> membersInjector,
            javax.inject.Provider<Context> contextProvider) {
        // These asserts run only when assertions are enabled, so a null argument may otherwise get
        // through here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public UsedPresenter get() {
        // Injection runs after the constructor, so api is still unset while the constructor runs.
        // The injected presenter is returned.
        return MembersInjectors.injectMembers(
                membersInjector, new UsedPresenter(contextProvider.get()));
    }

    public static Factory<UsedPresenter> create(
            dagger.MembersInjector<UsedPresenter> membersInjector,
            javax.inject.Provider<Context> contextProvider) {
        return new UsedPresenter_Factory(membersInjector, contextProvider);
    }

}
