package garsaro.family.family.ui.fragment.materiallist;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MaterialListModel_MembersInjector implements MembersInjector<MaterialListModel> {
    private final Provider<Api> apiProvider;

    public MaterialListModel_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MaterialListModel> create(Provider<Api> apiProvider) {
        return new garsaro.family.family.ui.fragment.materiallist.MaterialListModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(MaterialListModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = (Api) this.apiProvider.get();
        }
    }
}
