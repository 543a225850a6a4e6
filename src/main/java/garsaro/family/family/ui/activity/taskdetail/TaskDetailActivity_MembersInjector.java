/*
 * Supplies TaskDetailActivity with its model. injectMembers takes a TaskDetailModel from the
 * provider and stores it in the activity's package-private model field. The provider is asked
 * again on every call, and a null activity throws NullPointerException.
 */
package garsaro.family.family.ui.activity.taskdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector
        implements MembersInjector<TaskDetailActivity> {
  private final Provider<TaskDetailModel> modelProvider;

  public TaskDetailActivity_MembersInjector(Provider<TaskDetailModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(Provider<TaskDetailModel> modelProvider) {
    return new TaskDetailActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
}
