/*
 * Assigns the api field of a ReviewProgressPresenter from apiProvider.
 * ReviewProgressPresenter_Factory runs this on every presenter it builds. A null instance throws
 * NullPointerException before the provider is asked.
 */
package garsaro.family.family.ui.activity.reviewprogress;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ReviewProgressPresenter_MembersInjector implements MembersInjector<ReviewProgressPresenter> {
    private final Provider<Api> apiProvider;

    public ReviewProgressPresenter_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ReviewProgressPresenter> create(Provider<Api> apiProvider) {
        return new ReviewProgressPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ReviewProgressPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once per injected presenter.
        instance.api = apiProvider.get();
    }

}
