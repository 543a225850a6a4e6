/*
 * Creates ActNewsPresenter objects. Each get() builds a presenter from the provided Context, then
 * runs the members injector on it and returns that same instance with its api field set.
 */
package garsaro.family.family.ui.activity.actnews;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActNewsPresenterFactory implements Factory<ActNewsPresenter> {

    private final MembersInjector<ActNewsPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public ActNewsPresenterFactory(MembersInjector<ActNewsPresenter> membersInjector,
                                   Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ActNewsPresenter> create(MembersInjector<ActNewsPresenter> membersInjector,
                                                   Provider<Context> contextProvider) {
        return new ActNewsPresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public ActNewsPresenter get() {
        return provideActNewsPresenter();
    }

    public ActNewsPresenter provideActNewsPresenter() {
        // Builds a fresh presenter on every call and fetches the Context from its provider each
        // time. Injection runs after the constructor, so api is still null inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new ActNewsPresenter(contextProvider.get()));
    }
}
