/*
 * Fills the api field of an existing CollegePresenter from apiProvider. It does not create the
 * presenter; CollegePresenter_Factory builds it first and then calls injectMembers.
 */
package garsaro.family.family.ui.fragment.college2;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CollegePresenter_MembersInjector implements MembersInjector<CollegePresenter> {
    private static final boolean $assertionsOff;
    private final Provider<Api> apiProvider;

    static {
        $assertionsOff = true;
    }

    public CollegePresenter_MembersInjector(Provider<Api> apiProvider) {
        if (!$assertionsOff && apiProvider == null) {
            throw new AssertionError();
        }
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(CollegePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each call, so whether presenters share one Api depends on
        // how that provider is bound.
        instance.api = apiProvider.get();
    }

    public static MembersInjector<CollegePresenter> create(
            Provider<Api> apiProvider) {
        return new CollegePresenter_MembersInjector(apiProvider);
    }
}
