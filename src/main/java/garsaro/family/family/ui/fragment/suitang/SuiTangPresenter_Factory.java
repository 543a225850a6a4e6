/*
 * Supplies SuiTangPresenter instances from two stored inputs: a context provider for the
 * constructor argument and a members injector for the fields. get builds a distinct presenter on
 * every call, and create is a static shortcut to the constructor.
 */
package garsaro.family.family.ui.fragment.suitang;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Each get() call builds a new presenter from the context provider's value and passes it, together
 * with the presenter's members injector, to MembersInjectors.injectMembers.
 */
public final class SuiTangPresenter_Factory implements Factory {

    private final MembersInjector<SuiTangPresenter> mvpPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    private static final boolean assertionsOff;

    static {
        // Fixed at true, so the constructor skips its null checks on both arguments.
        assertionsOff = true;
    }

    /**
     * Only stores the injector and the provider; no presenter is built until get is called.
     */
    public SuiTangPresenter_Factory(MembersInjector<SuiTangPresenter> mvpPresenterMembersInjector,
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

    public SuiTangPresenter get() {
        // The context is read from the provider at each get call, not when the factory is built.
        return MembersInjectors.injectMembers(mvpPresenterMembersInjector, new SuiTangPresenter(contextProvider.get()));
    }

    public static Factory<SuiTangPresenter> create(
            MembersInjector<SuiTangPresenter> mvpPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new SuiTangPresenter_Factory(mvpPresenterMembersInjector, contextProvider);
    }
}
