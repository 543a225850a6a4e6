/*
 * Sets the fragment's presenter field from a provider, so the fragment has a presenter before
 * initViews uses it.
 */
package garsaro.family.family.ui.fragment.used;

public final class UsedFragment_MembersInjector implements dagger.MembersInjector<UsedFragment> {
    private final javax.inject.Provider<UsedPresenter> presenterProvider;

    public UsedFragment_MembersInjector(javax.inject.Provider<UsedPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider fails later,
        // in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Throws NullPointerException for a null fragment. Each call takes a new value from the
     * provider, so whether presenters are shared depends on its binding.
     */
    @Override
    public void injectMembers(UsedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenterProvider.get();
    }

    public static dagger.MembersInjector<UsedFragment> create(
            javax.inject.Provider<UsedPresenter> presenterProvider) {
        return new UsedFragment_MembersInjector(presenterProvider);
    }
}
