/*
 * Holds one answer submission: user id, answer text, pType, pId and a creation time, all strings
 * set by the constructor. It matches SubMitWorkEntity field for field, except that uId here is a
 * String rather than an int.
 */
package garsaro.family.family.requestbean;

public class SubMitJieYeEntity {
    private String uId;
    private String answer;
    private String pType;
    private String pId;
    private String createTime;

    /**
     * Every argument is a String, so swapping two of them, such as pType and pId, compiles without
     * error; the order must follow the parameter list.
     */
    public SubMitJieYeEntity(String uId, String answer, String pType, String pId, String createTime) {
        this.uId = uId;
        this.answer = answer;
        this.pType = pType;
        this.pId = pId;
        this.createTime = createTime;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getpId() {
        return pId;
    }

    public String getpType() {
        return pType;
    }

    public String getuId() {
        return uId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setpType(String pType) {
        this.pType = pType;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
