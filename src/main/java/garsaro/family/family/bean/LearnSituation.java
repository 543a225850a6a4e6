/*
 * A read-only snapshot of one member's learning state from JSON: contact strings, two level
 * labels, and finished versus total course counts.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LearnSituation {

    private int memberId;
    private String weixin;
    private String phone;
    private String memberLevel;
    private String collegeLevel;
    /**
     * Stored beside courseCount, but nothing here keeps finishedCount at or below it.
     */
    private int finishedCount;
    private int courseCount;

    public String getCollegeLevel() {
        return collegeLevel;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeixin() {
        return weixin;
    }
}
