/*
 * Dagger members injector for WelfareCenterFragment. It keeps the Api provider given to create or
 * to the constructor. Each injectMembers call asks that provider for an Api and writes it into the
 * fragment's api field. A null fragment is rejected with a NullPointerException rather than
 * skipped.
 */
package garsaro.family.family.ui.fragment.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class WelfareCenterFragment_MembersInjector implements MembersInjector<WelfareCenterFragment> {
    private final Provider<Api> apiProvider;

    public WelfareCenterFragment_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<WelfareCenterFragment> create(Provider<Api> apiProvider) {
        return new WelfareCenterFragment_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(WelfareCenterFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = this.apiProvider.get();
        }
    }
}
