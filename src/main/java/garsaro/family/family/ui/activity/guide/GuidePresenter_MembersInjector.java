/*
 * Sets GuidePresenter's api field from the provider. A null instance is rejected with a
 * NullPointerException before anything is assigned.
 */
package garsaro.family.family.ui.activity.guide;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
    private final Provider<Api> apiProvider;

    public GuidePresenter_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<GuidePresenter> create(Provider<Api> apiProvider) {
        return new GuidePresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(GuidePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is read on every call, so the api a presenter gets depends on how that
        // provider is scoped.
        instance.api = apiProvider.get();
    }
}
