/*
 * Describes one course together with its lessons: scalar attributes sit in fields with matching
 * accessors, and the lessons are held as a List<TrainLessons>. No method checks or derives
 * anything, so keeping the fields consistent is left to whoever fills the object.
 */
package garsaro.family.family.bean;

import java.util.List;

public class TrainCourse {

    private int id;
    private String name;
    private String description;
    private String courseImg;
    /**
     * lessonCount is stored independently of lessons and setLessons does not update it, so a
     * course with three lessons in its list can still report any lessonCount it was given.
     */
    private int lessonCount;
    private String creatorId;
    private String createdAt;
    private String updatedAt;
    private int status;
    private int type;
    /**
     * canView and passedExam are primitive ints that read 0 when never set.
     */
    private int canView;
    private int passedExam;
    private String msg;
    private List<TrainLessons> lessons;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getCanView() {
        return canView;
    }

    public int getPassedExam() {
        return passedExam;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes this course; it is null until setLessons is called.
     */
    public List<TrainLessons> getLessons() {
        return lessons;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCanView(int canView) {
        this.canView = canView;
    }

    public void setPassedExam(int passedExam) {
        this.passedExam = passedExam;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setLessons(List<TrainLessons> lessons) {
        this.lessons = lessons;
    }

}
