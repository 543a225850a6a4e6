package garsaro.family.family.ui.fragment.materiallist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialListFragment_MembersInjector implements MembersInjector<MaterialListFragment> {
    private final Provider<MaterialListModel> presenterProvider;

    public MaterialListFragment_MembersInjector(Provider<MaterialListModel> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MaterialListFragment> create(Provider<MaterialListModel> presenterProvider) {
        return new MaterialListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MaterialListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
