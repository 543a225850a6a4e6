/*
 * Names one lesson within a course for a user id. The int ids default to 0 until they are set.
 */
package garsaro.family.family.requestbean;

public class UnlockLessonEntity {

    private String userId;
    private int courseId;
    private int lessonId;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
