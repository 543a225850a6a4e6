/*
 * Sets the api field of a MyCouponFragment from a Provider of Api kept since construction; create
 * is only a static shortcut for the constructor.
 */
package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MyCouponFragmentInjector implements MembersInjector<MyCouponFragment> {
    private final Provider<Api> apiProvider;

    public MyCouponFragmentInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MyCouponFragment> create(Provider<Api> apiProvider) {
        return new MyCouponFragmentInjector(apiProvider);
    }

    /**
     * Null instances fail fast with NullPointerException; every other call pulls a value from the
     * provider, which decides whether it is new or shared.
     */
    @Override
    public void injectMembers(MyCouponFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
