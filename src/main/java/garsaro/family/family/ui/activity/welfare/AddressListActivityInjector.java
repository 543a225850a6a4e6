/*
 * Gives an AddressListActivity its Api by assigning the apiService field from a provider that the
 * constructor or the static create stores for later calls.
 */
package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class AddressListActivityInjector implements MembersInjector<AddressListActivity> {
    private final Provider<Api> apiProvider;

    public AddressListActivityInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<AddressListActivity> create(Provider<Api> apiProvider) {
        return new AddressListActivityInjector(apiProvider);
    }


    /**
     * A null activity is refused with NullPointerException; a non-null one gets whatever the
     * provider returns at this moment, since nothing is cached here between calls.
     */
    @Override
    public void injectMembers(AddressListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiProvider.get();
    }
}
