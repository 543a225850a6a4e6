/*
 * View2 declares no methods and only types the view the presenter holds.
 */
package garsaro.family.family.ui.activity.recordcourse;

public interface RecordCourseContract {

    public interface View2 {
    }

}
