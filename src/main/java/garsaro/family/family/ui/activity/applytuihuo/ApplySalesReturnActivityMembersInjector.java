/*
 * A Dagger members injector that sets the activity's package-private presenter field from a
 * provider. It gets a fresh instance from the provider on each injectMembers call.
 */
package garsaro.family.family.ui.activity.applytuihuo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplySalesReturnActivityMembersInjector implements MembersInjector<ApplySalesReturnActivity> {
    private final Provider<ApplySalesReturnPresenter> presenterProvider;

    public ApplySalesReturnActivityMembersInjector(Provider<ApplySalesReturnPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ApplySalesReturnActivity> create(Provider<ApplySalesReturnPresenter> presenterProvider) {
        return new ApplySalesReturnActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ApplySalesReturnActivity instance) {
        // A null target fails fast with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
