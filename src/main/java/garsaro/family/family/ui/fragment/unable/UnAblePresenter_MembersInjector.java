/*
 * Fills the api field that UnAblePresenter.fetchDiscountList calls through, taking a value from
 * the Api provider on each injectMembers call. create and the constructor only store the provider.
 * A null presenter is rejected with NullPointerException.
 */
package garsaro.family.family.ui.fragment.unable;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UnAblePresenter_MembersInjector implements MembersInjector<UnAblePresenter> {

    private final Provider<Api> apiProvider;

    private static final boolean assertionsOff;

    static {
        // Fixed at true, so the constructor never checks the provider for null.
        assertionsOff = true;
    }

    public UnAblePresenter_MembersInjector(Provider<Api> apiProvider) {
        if (!assertionsOff && apiProvider == null) {
            throw new AssertionError();
        }
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<UnAblePresenter> create(Provider<Api> apiProvider) {
        return new UnAblePresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(UnAblePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
