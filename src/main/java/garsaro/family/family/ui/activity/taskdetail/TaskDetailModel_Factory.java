/*
 * Creates TaskDetailModel objects. Each get or newInstance call builds a new model with a Context
 * from contextProvider, then runs the MembersInjector on it to fill its remaining members. The
 * constructor's asserts check for null dependencies only when Java assertions are enabled.
 */
package garsaro.family.family.ui.activity.taskdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class TaskDetailModel_Factory implements Factory<TaskDetailModel> {
    private final MembersInjector<TaskDetailModel> apiProvider;
    private final Provider<Context> contextProvider;
    public TaskDetailModel_Factory(MembersInjector<TaskDetailModel> apiProvider,Provider<Context> contextProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public TaskDetailModel get() {
        return newInstance();
    }

    public static Factory<TaskDetailModel> create(MembersInjector<TaskDetailModel> apiProvider,Provider<Context> contextProvider) {
        return new TaskDetailModel_Factory(apiProvider,contextProvider);
    }

    public TaskDetailModel newInstance() {
        // injectMembers returns the same instance it injected, so the caller receives the model
        // with its members already set.
        return MembersInjectors.injectMembers(
                apiProvider,new TaskDetailModel(contextProvider.get()));
    }


}
