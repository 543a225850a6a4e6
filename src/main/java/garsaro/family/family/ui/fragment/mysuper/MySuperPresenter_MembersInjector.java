/*
 * Dagger members injector that sets MySuperPresenter's api field from a provider each time
 * injectMembers runs; this is the step that fills api after the constructor. A null presenter
 * raises NullPointerException.
 */
package garsaro.family.family.ui.fragment.mysuper;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MySuperPresenter_MembersInjector implements MembersInjector<MySuperPresenter> {
    private final Provider<Api> apiProvider;

    public MySuperPresenter_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MySuperPresenter> create(Provider<Api> apiProvider) {
        return new MySuperPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(MySuperPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = apiProvider.get();
        }
    }

}
