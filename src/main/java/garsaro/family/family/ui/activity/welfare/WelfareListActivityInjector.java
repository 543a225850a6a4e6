/*
 * Gives a WelfareListActivity its Api by setting the api field from the provider that the
 * constructor or create stores.
 */
package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class WelfareListActivityInjector implements MembersInjector<WelfareListActivity> {
    private final Provider<Api> apiProvider;

    public WelfareListActivityInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<WelfareListActivity> create(Provider<Api> apiProvider) {
        return new WelfareListActivityInjector(apiProvider);
    }

    /**
     * A null activity throws NullPointerException; otherwise the provider is asked for a value on
     * each call, so sharing depends on the provider.
     */
    @Override
    public void injectMembers(WelfareListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
