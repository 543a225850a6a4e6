/*
 * Supplies an AddAddressActivity with its network Api by writing the apiService field from the
 * provider handed to the constructor or to create.
 */
package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class AddAddressActivityInjector implements MembersInjector<AddAddressActivity> {
    private final Provider<Api> apiProvider;

    public AddAddressActivityInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<AddAddressActivity> create(Provider<Api> apiProvider) {
        return new AddAddressActivityInjector(apiProvider);
    }

    /**
     * Throws NullPointerException for a null activity before touching the provider; otherwise each
     * call asks the provider for a value, so whether activities share one Api depends on that
     * provider.
     */
    @Override
    public void injectMembers(AddAddressActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiProvider.get();
    }
}
