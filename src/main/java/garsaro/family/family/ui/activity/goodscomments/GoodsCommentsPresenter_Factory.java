/*
 * Builds a new GoodsCommentsPresenter on each get() call. It constructs one with a Context from
 * the provider, then runs the members injector to set its api field.
 */
package garsaro.family.family.ui.activity.goodscomments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class GoodsCommentsPresenter_Factory implements Factory<GoodsCommentsPresenter> {
    private final MembersInjector<GoodsCommentsPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public GoodsCommentsPresenter_Factory(MembersInjector<GoodsCommentsPresenter> membersInjector, Provider<Context> contextProvider) {
        // These asserts check the arguments only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<GoodsCommentsPresenter> create(MembersInjector<GoodsCommentsPresenter> membersInjector, Provider<Context> contextProvider) {
        return new GoodsCommentsPresenter_Factory(membersInjector, contextProvider);
    }

    @Override
    public GoodsCommentsPresenter get() {
        return createPresenter();
    }

    public GoodsCommentsPresenter createPresenter() {
        // Construction comes before injection because api is a field, not a constructor argument.
        // The injected instance is what gets returned.
        return MembersInjectors.injectMembers(membersInjector, new GoodsCommentsPresenter(contextProvider.get()));
    }
}
