/*
 * Assigns an OrderConfirmActivity its api field from a stored Provider of Api; the constructor and
 * the static create both end up holding that provider.
 */
package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class OrderConfirmActivityInjector implements MembersInjector<OrderConfirmActivity> {
    private final Provider<Api> apiProvider;

    public OrderConfirmActivityInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<OrderConfirmActivity> create(Provider<Api> apiProvider) {
        return new OrderConfirmActivityInjector(apiProvider);
    }


    /**
     * Guards against a null activity with NullPointerException, then calls the provider once per
     * injection, so repeated injections may yield the same or different Api objects.
     */
    @Override
    public void injectMembers(OrderConfirmActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
