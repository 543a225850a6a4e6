/*
 * Supplies ExamActivity's api field from a Dagger Provider, calling provider.get() on each
 * injectMembers call and rejecting a null activity with a NullPointerException.
 */
package garsaro.family.family.ui.activity.exam;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class ExamActivity_MembersInjector implements MembersInjector<ExamActivity> {
    private final Provider<Api> apiProvider;

    public ExamActivity_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ExamActivity> create(Provider<Api> apiProvider) {
        return new ExamActivity_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ExamActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

}
