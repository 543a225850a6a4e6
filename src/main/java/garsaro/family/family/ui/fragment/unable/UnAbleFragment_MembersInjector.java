/*
 * Sets UnAbleFragment's presenter field from a presenter provider. The constructor and create only
 * store the provider. injectMembers rejects a null fragment with NullPointerException and takes a
 * value from the provider on each call.
 */
package garsaro.family.family.ui.fragment.unable;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class UnAbleFragment_MembersInjector implements MembersInjector<UnAbleFragment> {

    private final Provider<UnAblePresenter> presenterProvider;

    private static final boolean assertionsOff;

    static {
        // Fixed at true, so the constructor's null check on the provider never runs.
        assertionsOff = true;
    }

    public UnAbleFragment_MembersInjector(Provider<UnAblePresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UnAbleFragment> create(Provider<UnAblePresenter> presenterProvider) {
        return new UnAbleFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UnAbleFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
