/*
 * Holds the parameters for fetching sign-in information: a user id, a date and an isErp value, all
 * strings filled in by the constructor.
 */
package garsaro.family.family.requestbean;

//获取签到信息接口接收参数
public class SignInfoEntity {
    private String uId;
    private String date;
    private String isErp;
    /**
     * The date is kept as an unparsed string, so its format is whatever the caller passes.
     */
    public SignInfoEntity(String uId, String date, String isErp) {
        this.uId = uId;
        this.date = date;
        this.isErp = isErp;
    }

    public String getDate() {
        return date;
    }

    public String getIsErp() {
        return isErp;
    }

    public String getuId() {
        return uId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsErp(String isErp) {
        this.isErp = isErp;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
