/*
 * Assigns the api field of a ScreenTaskPresenter from apiProvider. ScreenTaskPresenter_Factory
 * runs this on each presenter it builds. A null instance throws NullPointerException before the
 * provider is used.
 */
package garsaro.family.family.ui.activity.screentask;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ScreenTaskPresenter_MembersInjector implements MembersInjector<ScreenTaskPresenter> {
    private final Provider<Api> apiProvider;

    public ScreenTaskPresenter_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ScreenTaskPresenter> create(Provider<Api> apiProvider) {
        return new ScreenTaskPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ScreenTaskPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once for each presenter injected.
        instance.api = apiProvider.get();
    }

}
