/*
 * Injects InMailActivity's api field. create() wraps an Api provider, and each injectMembers call
 * stores the provider's value on the given activity. A null activity is rejected with
 * NullPointerException.
 */
package garsaro.family.family.ui.activity;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class InMailActivityMembersInjector implements MembersInjector<InMailActivity> {
    private final Provider<Api> apiProvider;
    public InMailActivityMembersInjector(Provider<Api> apiProvider) {
        // The assert is active only with assertions enabled, so a null provider otherwise surfaces
        // later, inside injectMembers().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
    public static MembersInjector<InMailActivity> create(Provider<Api> apiProvider) {
        return new InMailActivityMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(InMailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider decides whether repeated calls share one Api instance.
        instance.api = apiProvider.get();
    }
}
