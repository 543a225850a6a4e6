/*
 * Sets a MineFragment's presenter field to a MinePresenter taken from the supplied provider, so
 * the fragment receives its presenter from the dependency graph instead of constructing one. The
 * constructor and the static create method only store the provider, and each injectMembers call
 * asks it for a presenter.
 */
package garsaro.family.family.ui.fragment.mine2;

import dagger.MembersInjector;

import garsaro.family.family.ui.fragment.mine.MinePresenter;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<MinePresenter> provider;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public MineFragment_MembersInjector(Provider<MinePresenter> provider) {
        if (!$assertionsOff) {
            if (provider == null) {
                throw new AssertionError();
            }
        }
        this.provider = provider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> provider) {
        return new MineFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        // A null fragment is rejected before the provider is consulted, so no presenter is
        // requested for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.provider.get();
        }
    }
}
