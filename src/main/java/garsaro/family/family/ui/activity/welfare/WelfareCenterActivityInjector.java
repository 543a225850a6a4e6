/*
 * Gives a WelfareCenterActivity its Api by setting the api field from the provider the constructor
 * stores, with create wrapping that constructor.
 */
package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class WelfareCenterActivityInjector implements MembersInjector<WelfareCenterActivity> {
    private final Provider<Api> apiProvider;

    public WelfareCenterActivityInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<WelfareCenterActivity> create(Provider<Api> apiProvider) {
        return new WelfareCenterActivityInjector(apiProvider);
    }

    /**
     * Stops with NullPointerException for null input; each other call reads the provider afresh,
     * so whether instances share an Api is up to the provider.
     */
    @Override
    public void injectMembers(WelfareCenterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
