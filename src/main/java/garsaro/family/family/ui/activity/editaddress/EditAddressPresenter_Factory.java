/*
 * Creates EditAddressPresenter instances. Each get call builds a new presenter with a context from
 * contextProvider, then runs presenterInjector on it so fields such as api are filled before it is
 * returned. Both dependencies are checked by assert only when assertions are enabled.
 */
package garsaro.family.family.ui.activity.editaddress;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditAddressPresenter_Factory implements Factory<EditAddressPresenter> {
    private final MembersInjector<EditAddressPresenter> presenterInjector;
    private final Provider<Context> contextProvider;

    public EditAddressPresenter_Factory(MembersInjector<EditAddressPresenter> presenterInjector, Provider<Context> contextProvider) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<EditAddressPresenter> create(MembersInjector<EditAddressPresenter> presenterInjector, Provider<Context> contextProvider) {
        return new EditAddressPresenter_Factory(presenterInjector, contextProvider);
    }

    @Override
    public EditAddressPresenter get() {
        // Construction comes first and member injection second, so api is null inside the
        // constructor and set only once the presenter is fully built.
        return MembersInjectors.injectMembers(
                presenterInjector, new EditAddressPresenter(contextProvider.get()));
    }
}
