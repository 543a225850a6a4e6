/*
 * Dagger members injector that fills MineFragment's presenter field from a Provider of
 * MinePresenter.
 */
package garsaro.family.family.ui.fragment.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private static final boolean assertionsDisabled;
    private final Provider<MinePresenter> presenterProvider;

    static {
        // Fixed at true, so the constructor's null check never runs and a null provider is
        // accepted at construction.
        assertionsDisabled = true;
    }

    public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider2) {
        if (!assertionsDisabled && presenterProvider2 == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider2;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider2) {
        return new MineFragment_MembersInjector(presenterProvider2);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter comes from the provider's get on every call, so injecting the same
        // fragment twice replaces its presenter with whatever the provider returns then.
        instance.presenter = this.presenterProvider.get();
    }
}
