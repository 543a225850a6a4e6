/*
 * Writes the api field of a PayActivity from a Provider of Api captured when the constructor or
 * the static create builds this injector.
 */
package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class PayActivityInjector implements MembersInjector<PayActivity> {
    private final Provider<Api> apiProvider;

    public PayActivityInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PayActivity> create(Provider<Api> apiProvider) {
        return new PayActivityInjector(apiProvider);
    }


    /**
     * A null activity throws NullPointerException; otherwise the provider is queried anew on every
     * call rather than once up front.
     */
    @Override
    public void injectMembers(PayActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
