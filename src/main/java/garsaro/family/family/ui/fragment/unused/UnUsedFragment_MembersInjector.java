/*
 * Sets the fragment's presenter field from a provider, so the fragment has a presenter before
 * initViews uses it.
 */
package garsaro.family.family.ui.fragment.unused;

public final class UnUsedFragment_MembersInjector implements dagger.MembersInjector<UnUsedFragment> {
    private final javax.inject.Provider<UnUsedPresenter> presenterProvider;

    public UnUsedFragment_MembersInjector(javax.inject.Provider<UnUsedPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider fails later,
        // in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Throws NullPointerException for a null fragment. Each call takes a new value from the
     * provider, so whether presenters are shared depends on how the provider is bound.
     */
    @Override
    public void injectMembers(UnUsedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenterProvider.get();
    }

    public static dagger.MembersInjector<UnUsedFragment> create(
            javax.inject.Provider<UnUsedPresenter> presenterProvider) {
        return new UnUsedFragment_MembersInjector(presenterProvider);
    }
}
