/*
 * Supplies TaskCommentActivity with its model. injectMembers takes a TaskCommentModel from the
 * provider and writes it into the activity's package-private commentModel field. create and the
 * constructor only wrap the provider, and each injection asks the provider again.
 */
package garsaro.family.family.ui.activity.taskcomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCommentActivity_MembersInjector
        implements MembersInjector<TaskCommentActivity> {
  private final Provider<TaskCommentModel> modelProvider;

  public TaskCommentActivity_MembersInjector(Provider<TaskCommentModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TaskCommentActivity> create(Provider<TaskCommentModel> modelProvider) {
    return new TaskCommentActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TaskCommentActivity instance) {
    // A null target fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commentModel = modelProvider.get();
  }
}
