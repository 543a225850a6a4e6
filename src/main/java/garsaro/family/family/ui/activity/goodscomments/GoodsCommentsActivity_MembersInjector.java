/*
 * Fills the activity's presenter field from a provider. Each injectMembers call asks the provider
 * again, so whether presenters are shared depends on the provider.
 */
package garsaro.family.family.ui.activity.goodscomments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsCommentsActivity_MembersInjector implements MembersInjector<GoodsCommentsActivity> {
    private final Provider<GoodsCommentsPresenter> presenterProvider;

    public GoodsCommentsActivity_MembersInjector(Provider<GoodsCommentsPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider fails later,
        // at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GoodsCommentsActivity> create(Provider<GoodsCommentsPresenter> presenterProvider) {
        return new GoodsCommentsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GoodsCommentsActivity instance) {
        // A null instance throws NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
