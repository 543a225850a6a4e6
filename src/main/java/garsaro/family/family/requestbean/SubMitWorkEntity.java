/*
 * Holds a homework submission: an int user id plus answer, pType, pId and creation time strings,
 * all passed to the constructor. Because uId is an int, a user id held as text has to be converted
 * before this object can be built.
 */
package garsaro.family.family.requestbean;

//提交作业接收参数类
public class SubMitWorkEntity {
    /**
     * As an int, uId defaults to 0 and cannot be null, unlike the String uId in SubMitJieYeEntity.
     */
    private int uId;
    private String answer;
    private String pType;
    private String pId;
    private String createTime;

    public SubMitWorkEntity(int uId, String answer, String pType, String pId, String createTime) {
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

    public int getuId() {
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

    public void setuId(int uId) {
        this.uId = uId;
    }
}
