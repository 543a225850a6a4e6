/*
 * A Dagger Factory that builds a MainPresenter in two steps. First the constructor gets a Context
 * from its provider, then the members injector sets the remaining fields on the new object. Each
 * get builds a fresh presenter.
 */
package garsaro.family.family.ui.activity.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final MembersInjector<MainPresenter> membersInjector;

    private final Provider<Context> contextProvider;

    public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MainPresenter get() {
        return createInstance();
    }

    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector,
                                                Provider<Context> contextProvider) {
        return new MainPresenter_Factory(membersInjector, contextProvider);
    }

    public MainPresenter createInstance() {
        // Injection runs after construction, so the constructor itself cannot use api.
        // MembersInjectors.injectMembers returns the same instance it filled.
        return MembersInjectors.injectMembers(membersInjector, new MainPresenter(contextProvider.get()));
    }
}
