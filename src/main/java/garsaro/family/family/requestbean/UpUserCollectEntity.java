/*
 * Holds an update to a user's collect record: user id, pId, an int type, isErp and a status
 * string, all given to the constructor.
 */
package garsaro.family.family.requestbean;

//更新用户状态
public class UpUserCollectEntity {
    private String uId;
    private String pId;
    private int type;
    private String isErp;
    private String status;

    /**
     * type is the only int parameter and so cannot be null; uId, pId, isErp and status are
     * Strings, so a swapped pair such as uId and pId still compiles.
     */
    public UpUserCollectEntity(String uId, String pId, int type, String isErp, String status) {
        this.uId = uId;
        this.pId = pId;
        this.type = type;
        this.isErp = isErp;
        this.status = status;
    }

    public String getIsErp() {
        return isErp;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getpId() {
        return pId;
    }

    public String getuId() {
        return uId;
    }

    public void setIsErp(String isErp) {
        this.isErp = isErp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
