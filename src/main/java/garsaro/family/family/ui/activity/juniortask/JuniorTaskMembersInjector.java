/*
 * Fills the api field of a JuniorTaskPresenter from the Provider supplied at construction. create
 * is a static factory, and injectMembers rejects a null target before it reads from the provider.
 */
package garsaro.family.family.ui.activity.juniortask;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class JuniorTaskMembersInjector implements MembersInjector<JuniorTaskPresenter> {
    private final Provider<Api> apiProvider;

    public JuniorTaskMembersInjector(Provider<Api> apiProvider) {

        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<JuniorTaskPresenter> create(Provider<Api> apiProvider) {
        return new JuniorTaskMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(JuniorTaskPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called once per injection, so whether presenters share one Api depends on what
        // the provider returns.
        instance.api = apiProvider.get();
    }
}
