/*
 * Fills ReviewProgressActivity's presenter field from a Provider when Dagger injects the activity.
 * create and the constructor only store the provider. Each injectMembers call rejects a null
 * activity with NullPointerException, then asks the provider once for the presenter it assigns.
 */
package garsaro.family.family.ui.activity.reviewprogress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewProgressActivity_MembersInjector implements MembersInjector<ReviewProgressActivity> {
    private final Provider<ReviewProgressPresenter> presenterProvider;

    public ReviewProgressActivity_MembersInjector(Provider<ReviewProgressPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReviewProgressActivity> create(Provider<ReviewProgressPresenter> presenterProvider) {
        return new ReviewProgressActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReviewProgressActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
