/*
 * Supplies ReviewProgressPresenter instances for Dagger. Each get call takes a Context from
 * contextProvider and builds a new presenter with it. It then runs presenterMembersInjector, which
 * assigns the presenter's api field, and returns the same instance. create only wraps the two
 * arguments in a new factory.
 */
package garsaro.family.family.ui.activity.reviewprogress;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewProgressPresenter_Factory implements Factory<ReviewProgressPresenter> {
    private final MembersInjector<ReviewProgressPresenter> presenterMembersInjector;
    private final Provider<Context> contextProvider;

    public ReviewProgressPresenter_Factory(
            MembersInjector<ReviewProgressPresenter> presenterMembersInjector,
            Provider<Context> contextProvider) {
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ReviewProgressPresenter get() {
        // The presenter must be constructed before its api field can be assigned, so field
        // injection always comes second.
        return MembersInjectors.injectMembers(
                presenterMembersInjector, new ReviewProgressPresenter(contextProvider.get()));
    }

    public static Factory<ReviewProgressPresenter> create(
            MembersInjector<ReviewProgressPresenter> presenterMembersInjector,
            Provider<Context> contextProvider) {
        return new ReviewProgressPresenter_Factory(presenterMembersInjector, contextProvider);
    }
}
