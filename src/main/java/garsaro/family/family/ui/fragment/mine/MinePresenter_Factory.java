/*
 * Dagger factory that builds a MinePresenter from a provided Context and then field-injects it.
 * Each get call constructs a new presenter.
 */
package garsaro.family.family.ui.fragment.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
    private static final boolean assertionsDisabled;
    private final MembersInjector<MinePresenter> membersInjector;
    private final Provider<Context> contextProvider;

    static {
        // Set to true, so the null checks in the constructor never run.
        assertionsDisabled = true;
    }

    public MinePresenter_Factory(MembersInjector<MinePresenter> membersInjector, Provider<Context> contextProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<MinePresenter> create(MembersInjector<MinePresenter> membersInjector, Provider<Context> contextProvider) {
        return new MinePresenter_Factory(membersInjector, contextProvider);
    }

    @Override
    public MinePresenter get() {
        // The constructor takes only the Context; the api field is set afterwards by
        // membersInjector, and injectMembers hands back that same presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new MinePresenter(this.contextProvider.get()));
    }
}
