/*
 * Holds the values of one goods comment: uId, pId, the comment text, an int type, a creation time
 * and isErp. The only constructor takes all six values, and each field has a plain getter and
 * setter with no checks. A caller can build the object in one step and adjust single fields before
 * use. The values stay as they were given, with no trimming or conversion.
 */
package garsaro.family.family.requestbean;

public class AddCommentOfGoodsEntity {
    private String uId;
    private int pId;
    private String content;
    private int type;
    private String createTime;
    private String isErp;

    /**
     * pId and type are both ints, so passing them in the wrong order compiles without warning.
     */
    public AddCommentOfGoodsEntity(String uId, int pId, String content, int type, String createTime, String isErp) {
        this.uId = uId;
        this.pId = pId;
        this.content = content;
        this.type = type;
        this.createTime = createTime;
        this.isErp = isErp;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsErp() {
        return isErp;
    }

    public int getType() {
        return type;
    }

    public int getpId() {
        return pId;
    }

    public String getuId() {
        return uId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsErp(String isErp) {
        this.isErp = isErp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
