/*
 * Pairs a uId with a cId. Both are set in the constructor and read or changed through plain
 * getters and setters.
 */
package garsaro.family.family.requestbean;

public class CourseEntity {
    private String uId;
    private String cId;

    public CourseEntity(String uId, String cId) {
        this.uId = uId;
        this.cId = cId;
    }

    public String getcId() {
        return cId;
    }

    public String getuId() {
        return uId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
