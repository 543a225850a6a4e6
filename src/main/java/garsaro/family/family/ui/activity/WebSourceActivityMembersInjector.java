/*
 * Fills WebSourceActivity's api field from a Dagger Api provider. create() builds the injector,
 * and injectMembers assigns the provider's value, throwing NullPointerException for a null
 * activity.
 */
package garsaro.family.family.ui.activity;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class WebSourceActivityMembersInjector implements MembersInjector<WebSourceActivity> {
    private final Provider<Api> apiProvider;
    /**
     * The assert runs only with assertions enabled; otherwise a null provider is stored and fails
     * inside injectMembers.
     */
    public WebSourceActivityMembersInjector(Provider<Api> apiProvider) {  assert apiProvider != null;
    this.apiProvider = apiProvider;}
    public static MembersInjector<WebSourceActivity> create(Provider<Api> apiProvider) {
        return new WebSourceActivityMembersInjector(apiProvider);    }

    @Override
    public void injectMembers(WebSourceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
