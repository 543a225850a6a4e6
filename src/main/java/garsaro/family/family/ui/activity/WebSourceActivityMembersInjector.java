package garsaro.family.family.ui.activity;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

public final class WebSourceActivityMembersInjector implements a_2<WebSourceActivity> {
    private final javax.a.a_2<Api> apiProvider;
    /**
     * The assert is skipped unless assertions are enabled, so a null provider is stored and only
     * fails on the first injection.
     */
    public WebSourceActivityMembersInjector(javax.a.a_2<Api> apiProvider) {  assert apiProvider != null;
    this.apiProvider = apiProvider;}
    public static a_2<WebSourceActivity> create(javax.a.a_2<Api> apiProvider) {
        return new WebSourceActivityMembersInjector(apiProvider);    }

    @Override
    public void a(WebSourceActivity instance) {
        // A null activity throws here, before apiProvider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.a();
    }
}
