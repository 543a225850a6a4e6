/*
 * Builds CoursePresenter instances on demand for the dependency graph. Each get call constructs a
 * presenter with a Context from contextProvider, then runs the members injector on it so its
 * injected fields, such as api, are set before it is returned. Nothing is cached, so every call
 * produces a new presenter.
 */
package garsaro.family.family.ui.fragment.mustclass01;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
    /**
     * Applied to each newly constructed presenter to fill its injected fields.
     */
    private final MembersInjector<CoursePresenter> presenterProvider;
    private final Provider<Context> contextProvider;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public CoursePresenter_Factory(MembersInjector<CoursePresenter> presenterProvider, Provider<Context> contextProvider) {
        if (!$assertionsOff) {
            if (presenterProvider == null) {
                throw new AssertionError();
            }
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsOff) {
            if (contextProvider == null) {
                throw new AssertionError();
            }
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<CoursePresenter> create(MembersInjector<CoursePresenter> presenterProvider, Provider<Context> contextProvider) {
        return new CoursePresenter_Factory(presenterProvider, contextProvider);
    }

    @Override
    public CoursePresenter get() {
        return this.providePresenter();
    }

    public CoursePresenter providePresenter() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance, so construction and field injection happen in one expression.
        return MembersInjectors.injectMembers(this.presenterProvider, new CoursePresenter(this.contextProvider.get()));
    }
}
