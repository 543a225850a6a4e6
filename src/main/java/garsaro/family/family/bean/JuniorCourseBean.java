/*
 * A course summary read from JSON, with name, description, image, status and total study count.
 * Unknown properties are ignored.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JuniorCourseBean {

    private int id;
    private String courseName;
    private String courseDesc;
    private String courseImg;
    private int status;
    /**
     * An int count, read-only here.
     */
    private int totalStudyNum;

    public String getCourseDesc() {
        return courseDesc;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalStudyNum() {
        return totalStudyNum;
    }
}
