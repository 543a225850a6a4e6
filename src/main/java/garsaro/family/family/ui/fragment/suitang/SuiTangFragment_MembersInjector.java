/*
 * Sets SuiTangFragment's presenter field from a presenter provider. The constructor and create
 * only store the provider. injectMembers rejects a null fragment with NullPointerException and
 * takes a value from the provider on each call.
 */
package garsaro.family.family.ui.fragment.suitang;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SuiTangFragment_MembersInjector implements MembersInjector<SuiTangFragment> {

    private final Provider<SuiTangPresenter> presenterProvider;

    private static final boolean assertionsOff;

    static {
        // Fixed at true, so the constructor's null check on the provider never runs.
        assertionsOff = true;
    }

    public SuiTangFragment_MembersInjector(Provider<SuiTangPresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SuiTangFragment> create(Provider<SuiTangPresenter> presenterProvider) {
        return new SuiTangFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SuiTangFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
