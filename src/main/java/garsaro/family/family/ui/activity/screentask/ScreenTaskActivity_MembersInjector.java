/*
 * Fills ScreenTaskActivity's presenter field from a Provider when Dagger injects the activity.
 * create and the constructor only store the provider. injectMembers throws NullPointerException
 * for a null activity; otherwise it takes one presenter from the provider on each call.
 */
package garsaro.family.family.ui.activity.screentask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenTaskActivity_MembersInjector implements MembersInjector<ScreenTaskActivity> {
    private final Provider<ScreenTaskPresenter> presenterProvider;

    public ScreenTaskActivity_MembersInjector(Provider<ScreenTaskPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScreenTaskActivity> create(Provider<ScreenTaskPresenter> presenterProvider) {
        return new ScreenTaskActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ScreenTaskActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
