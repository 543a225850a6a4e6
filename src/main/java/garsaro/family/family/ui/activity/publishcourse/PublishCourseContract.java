/*
 * Callbacks through which the presenter reports a publish result to its view.
 */
package garsaro.family.family.ui.activity.publishcourse;

public interface PublishCourseContract {

    interface View2 {

        void onPublishSuccess();

        void onPublishFailure();
    }
}
