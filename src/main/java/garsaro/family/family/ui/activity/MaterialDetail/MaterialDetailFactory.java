/*
 * Builds MaterialDetailPresenter instances for Dagger. Each get() constructs a presenter with a
 * Context from the provider, then passes it through the members injector so its injectable fields
 * are set before it is returned.
 */
package garsaro.family.family.ui.activity.MaterialDetail;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * MaterialDetailPresenter 的工厂实现类
 * 工厂模式
 */
public final class MaterialDetailFactory implements Factory<MaterialDetailPresenter> {

    private final MembersInjector<MaterialDetailPresenter> membersInjector;
    private final Provider<Context> contextProvider;


    public MaterialDetailFactory(MembersInjector<MaterialDetailPresenter> membersInjector,
                                 Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<MaterialDetailPresenter> create(MembersInjector<MaterialDetailPresenter> membersInjector,
                                                          Provider<Context> contextProvider) {
        return new MaterialDetailFactory(membersInjector, contextProvider);
    }

    @Override
    public MaterialDetailPresenter get() {
        return provideMaterialDetail();
    }

    /**
     * Order matters here: the constructor runs first and injectMembers fills fields such as api
     * afterwards, so the presenter's constructor cannot rely on injected fields.
     */
    public MaterialDetailPresenter provideMaterialDetail() {
        return MembersInjectors.injectMembers(membersInjector, new MaterialDetailPresenter(contextProvider.get()));
    }
}
