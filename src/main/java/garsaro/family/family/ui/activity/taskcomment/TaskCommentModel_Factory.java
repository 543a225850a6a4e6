/*
 * Builds TaskCommentModel instances in two steps. First it constructs a model with a Context from
 * contextProvider, then it passes the object through the MembersInjector to set its remaining
 * members. get and newInstance both create a new model, so every call returns a fresh instance.
 */
package garsaro.family.family.ui.activity.taskcomment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class TaskCommentModel_Factory implements Factory<TaskCommentModel> {
    /**
     * Injector applied to every new model after construction, to set the fields the constructor
     * does not take.
     */
    private final MembersInjector<TaskCommentModel> apiProvider;
    private final Provider<Context> contextProvider;

    public TaskCommentModel_Factory(MembersInjector<TaskCommentModel> apiProvider,Provider<Context> contextProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public TaskCommentModel get() {
        return newInstance();
    }

    public static Factory<TaskCommentModel> create(MembersInjector<TaskCommentModel> apiProvider,Provider<Context> contextProvider) {
        return new TaskCommentModel_Factory(apiProvider,contextProvider);
    }

    public TaskCommentModel newInstance() {
        // MembersInjectors.injectMembers runs the injector on the new model and returns that same
        // instance to the caller.
        return MembersInjectors.injectMembers(
                apiProvider, new TaskCommentModel(contextProvider.get()));
    }
}
