/*
 * Fills the api field of an existing CourseListPresenter from apiProvider.
 * CourseListPresenter_Factory creates the presenter and then calls injectMembers.
 */
package garsaro.family.family.ui.fragment.courselist;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class CourseListPresenter_MembersInjector implements MembersInjector<CourseListPresenter> {
    private static final boolean $assertionsOff;
    private final Provider<Api> apiProvider;

    static {
        $assertionsOff = true;
    }

    public CourseListPresenter_MembersInjector(Provider<Api> apiProvider) {
        if (!$assertionsOff && apiProvider == null) {
            throw new AssertionError();
        }
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(CourseListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each call, so whether presenters share one Api depends on how
        // that provider is bound.
        instance.api = apiProvider.get();
    }

    public static MembersInjector<CourseListPresenter> create(
            Provider<Api> apiProvider) {
        return new CourseListPresenter_MembersInjector(apiProvider);
    }
}
