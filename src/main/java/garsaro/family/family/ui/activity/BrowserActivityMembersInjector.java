package garsaro.family.family.ui.activity;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

public final class BrowserActivityMembersInjector implements a_2<BrowserActivity> {
    private final javax.a.a_2<Api> apiProvider;
    public BrowserActivityMembersInjector(javax.a.a_2<Api> apiProvider) {
        // The assert only runs with assertions enabled; without them a null provider is kept and
        // fails inside a().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    public static a_2<BrowserActivity> create(javax.a.a_2<Api> apiProvider) {
        return new BrowserActivityMembersInjector(apiProvider);
    }
    @Override
    public void a(BrowserActivity instance) {
        // A null activity is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.a();
    }
}
