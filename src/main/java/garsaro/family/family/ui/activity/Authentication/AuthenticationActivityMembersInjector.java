package garsaro.family.family.ui.activity.Authentication;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

public final class AuthenticationActivityMembersInjector implements a_2<AuthenticationActivity> {
    private final javax.a.a_2<Api> apiProvider;

    public AuthenticationActivityMembersInjector(javax.a.a_2<Api> apiProvider) {
        // This check is skipped unless assertions are enabled; a null provider then fails only
        // when a() runs.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    public static a_2<AuthenticationActivity> create(javax.a.a_2<Api> apiProvider) {
        return new AuthenticationActivityMembersInjector(apiProvider);
    }

    @Override
    public void a(AuthenticationActivity instance) {
        // A null activity throws before the provider is read or api is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.a();
    }
}
