package garsaro.family.family.ui.activity;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class BrowserActivityMembersInjector implements MembersInjector<BrowserActivity> {
    private final Provider<Api> apiProvider;
    public BrowserActivityMembersInjector(Provider<Api> apiProvider) {
        // The assert only runs with assertions enabled; without them a null provider is kept and
        // fails inside injectMembers().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    public static MembersInjector<BrowserActivity> create(Provider<Api> apiProvider) {
        return new BrowserActivityMembersInjector(apiProvider);
    }
    @Override
    public void injectMembers(BrowserActivity instance) {
        // A null activity is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
