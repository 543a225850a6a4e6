package garsaro.family.family.ui.fragment.material;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MaterialFragment_MembersInjector implements MembersInjector<MaterialFragment> {
    private final Provider<Api> apiProvider;

    public MaterialFragment_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MaterialFragment> create(Provider<Api> apiProvider) {
        return new MaterialFragment_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(MaterialFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = this.apiProvider.get();
        }
    }
}
