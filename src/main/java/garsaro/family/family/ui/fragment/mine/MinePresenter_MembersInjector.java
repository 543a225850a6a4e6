/*
 * Dagger members injector that sets MinePresenter's api field from a Provider of Api;
 * MinePresenter_Factory runs it right after constructing the presenter.
 */
package garsaro.family.family.ui.fragment.mine;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
    private static final boolean assertionsDisabled;
    private final Provider<Api> apiProvider;

    static {
        // Always true, so the constructor's null check on the provider is skipped.
        assertionsDisabled = true;
    }

    public MinePresenter_MembersInjector(Provider<Api> apiProvider2) {
        if (!assertionsDisabled && apiProvider2 == null) {
            throw new AssertionError();
        }
        this.apiProvider = apiProvider2;
    }

    public static MembersInjector<MinePresenter> create(Provider<Api> apiProvider2) {
        return new MinePresenter_MembersInjector(apiProvider2);
    }

    @Override
    public void injectMembers(MinePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider's get is called on each injection; a null instance is rejected above before
        // this line is reached.
        instance.api = this.apiProvider.get();
    }
}
