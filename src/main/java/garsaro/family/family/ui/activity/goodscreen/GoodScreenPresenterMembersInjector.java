/*
 * Dagger members injector that sets `GoodScreenPresenter.api` from a provider; the factory runs it
 * after constructing each presenter.
 */
package garsaro.family.family.ui.activity.goodscreen;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class GoodScreenPresenterMembersInjector implements MembersInjector<GoodScreenPresenter> {
    private final Provider<Api> apiProvider;

    public GoodScreenPresenterMembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<GoodScreenPresenter> create(Provider<Api> apiProvider) {
        return new GoodScreenPresenterMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(GoodScreenPresenter instance) {
        // Rejects a null presenter with `NullPointerException` before asking the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = apiProvider.get();
        }
    }
}
