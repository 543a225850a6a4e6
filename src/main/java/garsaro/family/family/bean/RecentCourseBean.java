/*
 * Holds one course entry with its description, image, study count and creation time, as a Jackson
 * bean that skips unknown keys. Unlike most beans here, it is not Serializable.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecentCourseBean {

    @JsonProperty
    private String courseDesc;
    private int id;
    private int type;
    @JsonProperty
    private int totalStudyNum;
    @JsonProperty
    private int cId;
    @JsonProperty
    private String courseImg;
    @JsonProperty
    private String courseName;
    /**
     * createTime is a string here, unlike the long used in RegisterBean and ShopCartListBean, so
     * it needs parsing before any time arithmetic.
     */
    @JsonProperty
    private String createTime;

    /**
     * Every accessor is annotated as well, so Jackson uses the annotated getters for output and
     * the annotated setters for input.
     */
    @JsonProperty
    public int getCId() {
        return cId;
    }

    @JsonProperty
    public String getCourseDesc() {
        return courseDesc;
    }

    @JsonProperty
    public String getCourseImg() {
        return courseImg;
    }

    @JsonProperty
    public String getCourseName() {
        return courseName;
    }

    @JsonProperty
    public String getCreateTime() {
        return createTime;
    }

    @JsonProperty
    public int getId() {
        return id;
    }

    @JsonProperty
    public int getTotalStudyNum() {
        return totalStudyNum;
    }

    @JsonProperty
    public int getType() {
        return type;
    }


    @JsonProperty
    public void setCId(int cId) {
        this.cId = cId;
    }

    @JsonProperty
    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    @JsonProperty
    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    @JsonProperty
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    @JsonProperty
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @JsonProperty
    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty
    public void setTotalStudyNum(int totalStudyNum) {
        this.totalStudyNum = totalStudyNum;
    }

    @JsonProperty
    public void setType(int type) {
        this.type = type;
    }
}
