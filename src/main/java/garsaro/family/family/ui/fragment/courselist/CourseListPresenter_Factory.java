/*
 * Builds CourseListPresenter instances for dependency injection. createInstance calls the
 * constructor with a Context from contextProvider, then passes the object to membersInjector to
 * fill its fields. get delegates to createInstance, and the static create is a shortcut to the
 * constructor.
 */
package garsaro.family.family.ui.fragment.courselist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class CourseListPresenter_Factory implements Factory {
    /**
     * The static block sets this to true, so the null checks in the constructor never throw and a
     * null argument is stored as given.
     */
    private static final boolean $assertionsOff;

    private final MembersInjector<CourseListPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    static {
        $assertionsOff = true;
    }

    public CourseListPresenter_Factory(
            MembersInjector<CourseListPresenter> membersInjector,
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
     * The constructor runs before field injection, so api is still null while the
     * CourseListPresenter constructor runs.
     */
    public CourseListPresenter createInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new CourseListPresenter(contextProvider.get()));
    }

    public static Factory<CourseListPresenter> create(
            MembersInjector<CourseListPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new CourseListPresenter_Factory(membersInjector, contextProvider);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
