/*
 * Supplies UnAblePresenter instances from two stored inputs: a context provider for the
 * constructor argument and a members injector for the fields. get builds a distinct presenter on
 * every call, and create is a static shortcut to the constructor.
 */
package garsaro.family.family.ui.fragment.unable;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Each get() call builds a new presenter from the context provider's value and passes it, together
 * with the presenter's members injector, to MembersInjectors.injectMembers.
 */
public final class UnAblePresenter_Factory implements Factory {

    private final MembersInjector<UnAblePresenter> mvpPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    private static final boolean assertionsOff;

    static {
        // Fixed at true, so the constructor skips its null checks on both arguments.
        assertionsOff = true;
    }

    /**
     * Only stores the injector and the provider; no presenter is built until get is called.
     */
    public UnAblePresenter_Factory(MembersInjector<UnAblePresenter> mvpPresenterMembersInjector,
                                   Provider<Context> contextProvider) {
        if (!assertionsOff && mvpPresenterMembersInjector == null) {
            throw new AssertionError();
        }
        this.mvpPresenterMembersInjector = mvpPresenterMembersInjector;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public UnAblePresenter get() {
        // The context is read from the provider at each get call, not when the factory is built.
        return MembersInjectors.injectMembers(mvpPresenterMembersInjector, new UnAblePresenter(contextProvider.get()));
    }

    public static Factory<UnAblePresenter> create(
            MembersInjector<UnAblePresenter> mvpPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new UnAblePresenter_Factory(mvpPresenterMembersInjector, contextProvider);
    }
}
