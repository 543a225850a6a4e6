/*
 * Sets the api field of a FindDetailPresenter from an Api provider, the step that lets the
 * presenter make requests at all.
 */
package garsaro.family.family.ui.activity.finddetail;

import dagger.MembersInjector;
import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class FindDetailPresenter_MembersInjector implements MembersInjector<FindDetailPresenter> {
    private final Provider<Api> apiProvider;

    public FindDetailPresenter_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<FindDetailPresenter> create(Provider<Api> apiProvider) {
        return new FindDetailPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(FindDetailPresenter instance) {
        // A null target is rejected with a clear message instead of failing on the field write
        // below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

}
