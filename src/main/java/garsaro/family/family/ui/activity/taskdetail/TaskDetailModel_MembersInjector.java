/*
 * Fills the api field of a TaskDetailModel from a Provider<Api>, asking the provider on every
 * injectMembers call. A model built with only a Context receives its Api this way afterwards, as
 * the model factory does through its MembersInjector.
 */
package garsaro.family.family.ui.activity.taskdetail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class TaskDetailModel_MembersInjector implements MembersInjector<TaskDetailModel> {

    private final Provider<Api> apiProvider;

    public TaskDetailModel_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<TaskDetailModel> create(Provider<Api> apiProvider) {
        return new TaskDetailModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(TaskDetailModel instance) {
        // A null instance throws NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
