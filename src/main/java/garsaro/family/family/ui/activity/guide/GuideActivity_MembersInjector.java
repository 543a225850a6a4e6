/*
 * Fills GuideActivity's presenter field from the provider. A null instance is rejected with a
 * NullPointerException before anything is assigned.
 */
package garsaro.family.family.ui.activity.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
    private final Provider<GuidePresenter> presenterProvider;

    public GuideActivity_MembersInjector(Provider<GuidePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {
        return new GuideActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuideActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether the same presenter comes back depends on
        // how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }
}
