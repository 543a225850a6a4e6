/*
 * Dagger members injector that sets MySuperFragment's package-private presenter field from a
 * provider, asking the provider on every injectMembers call. A null fragment raises
 * NullPointerException.
 */
package garsaro.family.family.ui.fragment.mysuper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySuperFragment_MembersInjector implements MembersInjector<MySuperFragment> {
    private final Provider<MySuperPresenter> presenterProvider;

    public MySuperFragment_MembersInjector(Provider<MySuperPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MySuperFragment> create(Provider<MySuperPresenter> presenterProvider) {
        return new MySuperFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MySuperFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

}
