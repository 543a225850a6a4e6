/*
 * Sets the presenter field of a MainActivity from a Dagger Provider, so the activity gets its
 * MainPresenter without building one. injectMembers must run before the activity first uses the
 * presenter.
 */
package garsaro.family.family.ui.activity.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on each call, so whether two activities share one
            // presenter depends on how the provider is scoped.
            instance.presenter = presenterProvider.get();
        }
    }
}
