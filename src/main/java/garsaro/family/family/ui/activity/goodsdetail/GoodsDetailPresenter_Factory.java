/*
 * Dagger factory for GoodsDetailPresenter. get builds a new presenter from the Context the
 * provider returns, then runs the members injector on it. The static create method is the entry
 * point that wires the two providers together.
 */
package garsaro.family.family.ui.activity.goodsdetail;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
    private final MembersInjector<GoodsDetailPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public GoodsDetailPresenter_Factory(MembersInjector<GoodsDetailPresenter> membersInjector, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public GoodsDetailPresenter get() {
        // The injector runs only after the constructor returns, so injected fields such as api are
        // still unset inside the constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new GoodsDetailPresenter(contextProvider.get()));
    }

    public static Factory<GoodsDetailPresenter> create(
            MembersInjector<GoodsDetailPresenter> membersInjector, Provider<Context> contextProvider) {
        return new GoodsDetailPresenter_Factory(membersInjector, contextProvider);
    }
}
