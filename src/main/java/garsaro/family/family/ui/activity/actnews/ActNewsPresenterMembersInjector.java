/*
 * Fills ActNewsPresenter's api field from a Provider<Api>; the presenter factory applies it to
 * every presenter it builds.
 */
package garsaro.family.family.ui.activity.actnews;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ActNewsPresenterMembersInjector implements MembersInjector<ActNewsPresenter> {
    private final Provider<Api> apiProvider;

    public ActNewsPresenterMembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ActNewsPresenter> create(Provider<Api> apiProvider) {
        return new ActNewsPresenterMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ActNewsPresenter instance) {

        // Null instances are refused with a NullPointerException, and the provider is queried on
        // every call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // fetchMessageList dereferences api, so this assignment must happen before the first
        // fetch.
        instance.api = this.apiProvider.get();
    }
}
