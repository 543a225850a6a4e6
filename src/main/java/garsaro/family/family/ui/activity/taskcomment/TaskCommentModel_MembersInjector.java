/*
 * Sets the api field of a TaskCommentModel from a Provider<Api>, asking the provider once for each
 * injectMembers call. A model factory can use it to finish a model after construction, since the
 * model's constructor takes only a Context.
 */
package garsaro.family.family.ui.activity.taskcomment;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class TaskCommentModel_MembersInjector implements MembersInjector<TaskCommentModel> {
    private final Provider<Api> apiProvider;
    public TaskCommentModel_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<TaskCommentModel> create(Provider<Api> apiProvider) {
        return new TaskCommentModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(TaskCommentModel instance) {
        // A null instance throws NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
