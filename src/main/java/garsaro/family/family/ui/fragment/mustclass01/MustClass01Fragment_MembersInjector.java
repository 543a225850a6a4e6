/*
 * Sets a MustClass01Fragment's presenter field to a CoursePresenter taken from the supplied
 * provider, so the fragment receives its presenter from the dependency graph. The constructor and
 * create only store the provider. The fragment's initData triggers the injection, and the
 * presenter must be set before initViews calls attach.
 */
package garsaro.family.family.ui.fragment.mustclass01;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MustClass01Fragment_MembersInjector implements MembersInjector<MustClass01Fragment> {
    private final Provider<CoursePresenter> provider;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public MustClass01Fragment_MembersInjector(Provider<CoursePresenter> provider) {
        if (!$assertionsOff) {
            if (provider == null) {
                throw new AssertionError();
            }
        }
        this.provider = provider;
    }

    public static MembersInjector<MustClass01Fragment> create(Provider<CoursePresenter> provider) {
        return new MustClass01Fragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MustClass01Fragment instance) {
        // A null fragment is rejected before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.provider.get();
        }
    }
}
