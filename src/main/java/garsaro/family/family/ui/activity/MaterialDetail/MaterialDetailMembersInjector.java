/*
 * Sets the api field of an existing MaterialDetailPresenter from an Api provider; the presenter
 * factory applies it right after construction.
 */
package garsaro.family.family.ui.activity.MaterialDetail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MaterialDetailMembersInjector implements MembersInjector<MaterialDetailPresenter> {
    private final Provider<Api> apiProvider;

    public MaterialDetailMembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MaterialDetailPresenter> create(Provider<Api> apiProvider) {
        return new MaterialDetailMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(MaterialDetailPresenter instance) {
        // A null presenter fails fast with a NullPointerException. Otherwise each call asks the
        // provider again, so whether presenters share one Api depends on how that binding is
        // scoped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = this.apiProvider.get();
    }


}
