/*
 * Builds MyCoursePresenter instances for Dagger: get creates a presenter with the context from
 * contextProvider, then runs membersInjector on it so its api field is set before the presenter is
 * returned. create wraps both providers in a new factory. The constructor's null asserts run only
 * when assertions are enabled.
 */
package garsaro.family.family.ui.fragment.mycourse;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyCoursePresenter_Factory implements Factory {
    private final MembersInjector<MyCoursePresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public MyCoursePresenter_Factory(MembersInjector<MyCoursePresenter> membersInjector, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public MyCoursePresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new MyCoursePresenter(contextProvider.get()));
    }

    public static Factory<MyCoursePresenter> create(
            MembersInjector<MyCoursePresenter> membersInjector, Provider<Context> contextProvider) {
        return new MyCoursePresenter_Factory(membersInjector, contextProvider);
    }
}
