/*
 * Dagger factory for GuidePresenter. Each get builds a presenter from the provided Context, then
 * runs the members injector on it to fill fields such as api. create only wraps the two providers.
 */
package garsaro.family.family.ui.activity.guide;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
    private final MembersInjector<GuidePresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public GuidePresenter_Factory(MembersInjector<GuidePresenter> membersInjector,
                                  Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public GuidePresenter get() {
        // Construction comes first and injection second, so api is still unset while the
        // constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new GuidePresenter(contextProvider.get()));
    }

    public static Factory<GuidePresenter> create(
            MembersInjector<GuidePresenter> membersInjector, Provider<Context> contextProvider) {
        return new GuidePresenter_Factory(membersInjector, contextProvider);
    }
}
