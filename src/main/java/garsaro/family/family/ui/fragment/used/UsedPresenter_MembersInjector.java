/*
 * Sets a presenter's api field from a provider after the presenter has been constructed.
 */
package garsaro.family.family.ui.fragment.used;

import garsaro.family.family.net.okhttp.Api;

public final class UsedPresenter_MembersInjector implements dagger.MembersInjector<UsedPresenter> {
    private final javax.inject.Provider<Api> apiProvider;

    public UsedPresenter_MembersInjector(javax.inject.Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static dagger.MembersInjector<UsedPresenter> create(javax.inject.Provider<Api> apiProvider) {
        return new UsedPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(UsedPresenter instance) {
        // A null presenter is rejected. Otherwise api is replaced on each call with a new value
        // from the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
