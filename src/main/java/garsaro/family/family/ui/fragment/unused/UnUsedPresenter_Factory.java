/*
 * Builds presenters. Each get call constructs a new presenter with a context from contextProvider,
 * then runs membersInjector on it to set the remaining fields, such as api.
 */
package garsaro.family.family.ui.fragment.unused;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

public final class UnUsedPresenter_Factory implements Factory<UnUsedPresenter> {
    private final dagger.MembersInjector<UnUsedPresenter> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public UnUsedPresenter_Factory(
            dagger.MembersInjector<UnUsedPresenter> membersInjector,
            javax.inject.Provider<Context> contextProvider) {
        // These asserts run only when assertions are enabled, so a null argument may otherwise get
        // through here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public UnUsedPresenter get() {
        // Injection runs after the constructor, so api is still unset while the constructor runs.
        // The injected presenter is returned.
        return MembersInjectors.injectMembers(
                membersInjector, new UnUsedPresenter(contextProvider.get()));
    }

    public static Factory<UnUsedPresenter> create(
            dagger.MembersInjector<UnUsedPresenter> membersInjector,
            javax.inject.Provider<Context> contextProvider) {
        return new UnUsedPresenter_Factory(membersInjector, contextProvider);
    }

}
