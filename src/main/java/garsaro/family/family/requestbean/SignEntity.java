/*
 * Carries a sign-in request: the user id, a creation time and an isErp value, all held as strings
 * and set by the constructor.
 */
package garsaro.family.family.requestbean;

//签到接收参数
public class SignEntity {
    /**
     * Unlike the two private fields, uId is package-private, so classes in this package can read
     * or write it directly as well as through getuId and setuId.
     */
    String uId;
    private String createTime;
    private String isErp;
    public SignEntity(String uId, String createTime, String isErp) {
        this.uId = uId;
        this.createTime = createTime;
        this.isErp = isErp;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsErp() {
        return isErp;
    }

    public String getuId() {
        return uId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsErp(String isErp) {
        this.isErp = isErp;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
