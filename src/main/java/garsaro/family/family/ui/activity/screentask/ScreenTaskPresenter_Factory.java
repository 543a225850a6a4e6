/*
 * Supplies ScreenTaskPresenter instances for Dagger. Each get call takes a Context from
 * contextProvider, constructs a new presenter with it, and then runs presenterMembersInjector to
 * assign its api field. The same instance is returned. create only wraps the two arguments in a
 * new factory.
 */
package garsaro.family.family.ui.activity.screentask;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScreenTaskPresenter_Factory implements Factory<ScreenTaskPresenter> {
    private final MembersInjector<ScreenTaskPresenter> presenterMembersInjector;
    private final Provider<Context> contextProvider;

    public ScreenTaskPresenter_Factory(
            MembersInjector<ScreenTaskPresenter> presenterMembersInjector,
            Provider<Context> contextProvider) {
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ScreenTaskPresenter get() {
        // The presenter has to exist before injectMembers can set its api field, which is why
        // construction comes first.
        return MembersInjectors.injectMembers(
                presenterMembersInjector, new ScreenTaskPresenter(contextProvider.get()));
    }

    public static Factory<ScreenTaskPresenter> create(
            MembersInjector<ScreenTaskPresenter> presenterMembersInjector,
            Provider<Context> contextProvider) {
        return new ScreenTaskPresenter_Factory(presenterMembersInjector, contextProvider);
    }
}
