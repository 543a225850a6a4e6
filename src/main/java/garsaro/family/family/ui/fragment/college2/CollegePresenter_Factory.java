/*
 * Builds CollegePresenter instances for dependency injection. createInstance calls the constructor
 * with a Context from contextProvider, then hands the new object to membersInjector, which fills
 * its fields. get only delegates to createInstance, and the static create is a shortcut to the
 * constructor.
 */
package garsaro.family.family.ui.fragment.college2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class CollegePresenter_Factory implements Factory {
    /**
     * The static block sets this to true, so the null checks in the constructor never throw and a
     * null argument is stored as given.
     */
    private static final boolean $assertionsOff;

    private final MembersInjector<CollegePresenter> membersInjector;
    private final Provider<Context> contextProvider;

    static {
        $assertionsOff = true;
    }

    public CollegePresenter_Factory(
            MembersInjector<CollegePresenter> membersInjector,
            Provider<Context> contextProvider) {
        if (!$assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    /**
     * The constructor runs first and field injection second, so any injected field such as api is
     * still unset while the CollegePresenter constructor runs.
     */
    public CollegePresenter createInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new CollegePresenter(contextProvider.get()));
    }

    public static Factory<CollegePresenter> create(
            MembersInjector<CollegePresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new CollegePresenter_Factory(membersInjector, contextProvider);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
