/*
 * Sets a CoursePresenter's api field from the supplied Api provider, so the presenter receives its
 * network interface after construction. The constructor and create only store the provider, and
 * each injectMembers call fetches an Api.
 */
package garsaro.family.family.ui.fragment.mustclass01;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CoursePresenter_MembersInjector implements MembersInjector<CoursePresenter> {
    private final Provider<Api> apiProvider;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public CoursePresenter_MembersInjector(Provider<Api> apiProvider) {
        if (!$assertionsOff) {
            if (apiProvider == null) {
                throw new AssertionError();
            }
        }
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<CoursePresenter> create(Provider<Api> apiProvider) {
        return new CoursePresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(CoursePresenter instance) {
        // A null presenter is rejected before the provider is asked for an Api.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = this.apiProvider.get();
        }
    }
}
