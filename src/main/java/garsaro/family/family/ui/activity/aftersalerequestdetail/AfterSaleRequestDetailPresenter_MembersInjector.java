/*
 * Sets the presenter's api field from an Api provider, taking a value from the provider on each
 * injectMembers call. A null presenter raises NullPointerException.
 */
package garsaro.family.family.ui.activity.aftersalerequestdetail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class AfterSaleRequestDetailPresenter_MembersInjector implements MembersInjector<AfterSaleRequestDetailPresenter> {
    private final Provider<Api> apiProvider;

    public AfterSaleRequestDetailPresenter_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<AfterSaleRequestDetailPresenter> create(Provider<Api> apiProvider) {
        return new AfterSaleRequestDetailPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(AfterSaleRequestDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // api is package-private, so this injector in the same package can assign it directly.
        instance.api = apiProvider.get();
    }
}
