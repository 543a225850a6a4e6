/*
 * Sets the presenter field of a CourseListFragment from presenterProvider. It must run before the
 * fragment's initViews, which calls setListener on that presenter.
 */
package garsaro.family.family.ui.fragment.courselist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListFragment_MembersInjector implements MembersInjector<CourseListFragment> {
    private static final boolean $assertionsOff;
    private final Provider<CourseListPresenter> presenterProvider;

    static {
        $assertionsOff = true;
    }

    public CourseListFragment_MembersInjector(Provider<CourseListPresenter> presenterProvider) {
        if (!$assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CourseListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so each fragment gets whatever presenter that
        // provider's binding yields, shared or new.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<CourseListFragment> create(
            Provider<CourseListPresenter> presenterProvider) {
        return new CourseListFragment_MembersInjector(presenterProvider);
    }
}
