/*
 * Sets EditAddressActivity's presenter field from a provider. Each injectMembers call takes a
 * fresh get from that provider, and a null activity throws NullPointerException.
 */
package garsaro.family.family.ui.activity.editaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector
        implements MembersInjector<EditAddressActivity> {
    private final Provider<EditAddressPresenter> presenterProvider;

    public EditAddressActivity_MembersInjector(
            Provider<EditAddressPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditAddressActivity> create(
            Provider<EditAddressPresenter> presenterProvider) {
        return new EditAddressActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditAddressActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
