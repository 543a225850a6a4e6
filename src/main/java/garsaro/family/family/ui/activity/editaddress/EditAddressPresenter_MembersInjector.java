/*
 * Sets EditAddressPresenter's api field from a provider, with a new get call per injected
 * instance. A null instance throws NullPointerException. The constructor's null check is an
 * assert, so it only runs when assertions are enabled.
 */
package garsaro.family.family.ui.activity.editaddress;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class EditAddressPresenter_MembersInjector implements MembersInjector<EditAddressPresenter> {
    private final Provider<Api> apiProvider;

    public EditAddressPresenter_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<EditAddressPresenter> create(Provider<Api> apiProvider) {
        return new EditAddressPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(EditAddressPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

}
