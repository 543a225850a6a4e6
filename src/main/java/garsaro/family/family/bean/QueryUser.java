/*
 * Holds a user lookup result as a mutable bean: memberId is a primitive int, phone and weixinNo
 * are strings, and boardName and star are typed Object.
 */
package garsaro.family.family.bean;

public class QueryUser {
    /**
     * Object fields accept any value a caller or mapper sets, so readers must check the runtime
     * type before casting.
     */
    private Object boardName;
    private int memberId;
    private String phone;
    private Object star;
    private String weixinNo;

    public Object getBoardName() {
        return boardName;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getPhone() {
        return phone;
    }

    public Object getStar() {
        return star;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setBoardName(Object boardName) {
        this.boardName = boardName;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStar(Object star) {
        this.star = star;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }
}
