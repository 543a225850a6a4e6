/*
 * Declares the single callback that a task comment screen receives when a submitted comment
 * succeeds.
 */
package garsaro.family.family.ui.activity.taskcomment;

/**
 * 任务点评
 */
public interface TaskCommentContract {
    interface View2 {
        void onCommentSuccess();
    }
}
