/*
 * Injects the api field of a MyWelfareActivity, taking the value from the provider stored by the
 * constructor, which create simply calls.
 */
package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MyWelfareActivityInjector implements MembersInjector<MyWelfareActivity> {
    private final Provider<Api> apiProvider;

    public MyWelfareActivityInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MyWelfareActivity> create(Provider<Api> apiProvider) {
        return new MyWelfareActivityInjector(apiProvider);
    }

    /**
     * Fails with NullPointerException on a null activity; otherwise reads the provider on every
     * call, so the Api given depends on that provider rather than on this class.
     */
    @Override
    public void injectMembers(MyWelfareActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
