/*
 * A Dagger members injector that sets the presenter's package-private api field from a provider.
 * It is used by ApplySalesReturnPresenterFactory right after construction.
 */
package garsaro.family.family.ui.activity.applytuihuo;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ApplySalesReturnPresenterMembersInjector implements MembersInjector<ApplySalesReturnPresenter> {
    private final Provider<Api> apiProvider;

    public ApplySalesReturnPresenterMembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ApplySalesReturnPresenter> create(Provider<Api> apiProvider) {
        return new ApplySalesReturnPresenterMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ApplySalesReturnPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection takes a fresh value from the provider.
        instance.api = apiProvider.get();
    }
}
