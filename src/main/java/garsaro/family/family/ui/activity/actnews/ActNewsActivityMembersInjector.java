/*
 * Assigns ActNewsActivity's presenter field from a Provider<ActNewsPresenter>, so the activity
 * receives a presenter it never constructs itself.
 */
package garsaro.family.family.ui.activity.actnews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActNewsActivityMembersInjector implements MembersInjector<ActNewsActivity> {

    private final Provider<ActNewsPresenter> presenterProvider;

    public ActNewsActivityMembersInjector(Provider<ActNewsPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ActNewsActivity> create(Provider<ActNewsPresenter> presenterProvider) {
        return new ActNewsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ActNewsActivity instance) {
        // Rejects a null activity with a NullPointerException. Each call fetches a new value from
        // the provider, and that provider's scoping decides whether activities share a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
