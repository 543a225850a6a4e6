package garsaro.family.family.ui.activity.welfare;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

/**
 * Fills WelfareDetailActivity's api field. The assert runs only with assertions enabled, so a null
 * provider may instead surface at the first injection.
 */
public final class WelfareDetailActivityInjector implements MembersInjector<WelfareDetailActivity> {
    private final Provider<Api> apiProvider;

    public WelfareDetailActivityInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<WelfareDetailActivity> create(Provider<Api> apiProvider) {
        return new WelfareDetailActivityInjector(apiProvider);
    }


    @Override
    public void injectMembers(WelfareDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
