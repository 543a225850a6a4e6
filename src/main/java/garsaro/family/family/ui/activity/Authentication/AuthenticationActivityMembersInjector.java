/*
 * Supplies AuthenticationActivity's api field as a Dagger members injector. create() wraps an Api
 * provider, and each injectMembers call asks the provider for a value and assigns it to the
 * activity. A null activity is rejected with NullPointerException before the provider is used.
 */
package garsaro.family.family.ui.activity.Authentication;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class AuthenticationActivityMembersInjector implements MembersInjector<AuthenticationActivity> {
    private final Provider<Api> apiProvider;

    public AuthenticationActivityMembersInjector(Provider<Api> apiProvider) {
        // This check is skipped unless assertions are enabled; a null provider then fails only
        // when injectMembers() runs.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    public static MembersInjector<AuthenticationActivity> create(Provider<Api> apiProvider) {
        return new AuthenticationActivityMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(AuthenticationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether repeated calls share one Api instance depends on the provider's binding.
        instance.api = apiProvider.get();
    }
}
