/*
 * Supplies an OrderDetailActivity with its api field, drawn from the provider given to the
 * constructor or create and kept for every later injection.
 */
package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class OrderDetailActivityInjector implements MembersInjector<OrderDetailActivity> {
    private final Provider<Api> apiProvider;

    public OrderDetailActivityInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(Provider<Api> apiProvider) {
        return new OrderDetailActivityInjector(apiProvider);
    }


    /**
     * Rejects null with NullPointerException; each successful call fetches from the provider
     * again, with sharing decided entirely by that provider.
     */
    @Override
    public void injectMembers(OrderDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
