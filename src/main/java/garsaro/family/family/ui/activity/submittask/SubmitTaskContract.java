/*
 * Declares the callback a submit-task view implements to learn of success.
 */
package garsaro.family.family.ui.activity.submittask;

public interface SubmitTaskContract {
    public interface SubmitTaskCallback {
        void onSubmitSuccess();
    }
}
