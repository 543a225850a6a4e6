/*
 * Sets a presenter's api field from a provider; the factory calls it right after building the
 * presenter.
 */
package garsaro.family.family.ui.activity.goodscomments;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class GoodsCommentsPresenter_MembersInjector implements MembersInjector<GoodsCommentsPresenter> {
    private final Provider<Api> apiProvider;

    public GoodsCommentsPresenter_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<GoodsCommentsPresenter> create(Provider<Api> apiProvider) {
        return new GoodsCommentsPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(GoodsCommentsPresenter instance) {
        // A null instance is rejected with NullPointerException before the provider is asked for
        // an Api.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
