/*
 * Supplies MainPresenter's api field from a Provider<Api>. MainPresenter_Factory runs it on each
 * new presenter right after construction.
 */
package garsaro.family.family.ui.activity.main;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<Api> apiProvider;

    public MainPresenter_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MainPresenter> create(Provider<Api> apiProvider) {
        return new MainPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on each injection, so whether presenters share one Api depends
            // on how the provider is scoped.
            instance.api = apiProvider.get();
        }
    }
}
