package garsaro.family.family.ui.activity;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

public final class InMailActivityMembersInjector implements a_2<InMailActivity> {
    private final javax.a.a_2<Api> apiProvider;
    public InMailActivityMembersInjector(javax.a.a_2<Api> apiProvider) {
        // The assert is active only with assertions enabled, so a null provider otherwise surfaces
        // later, inside a().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    public static a_2<InMailActivity> create(javax.a.a_2<Api> apiProvider) {
        return new InMailActivityMembersInjector(apiProvider);
    }

    @Override
    public void a(InMailActivity instance) {
        // A null activity throws here, before the provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.a();
    }
}
