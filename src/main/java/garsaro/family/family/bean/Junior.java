/*
 * Plain holder for one member's contact details plus a selection flag; it has no Jackson
 * annotations and is not Serializable.
 */
package garsaro.family.family.bean;

public class Junior {
    private int memberId;
    private String starName;
    private String phone;
    private String weixinNo;
    private String graduatedNo;
    /**
     * Starts false and changes only through setSelected. Nothing here ties it to the other fields
     * or resets it, so a reused instance keeps its last state.
     */
    private boolean selected; // 是否选中

    public String getGraduatedNo() {
        return graduatedNo;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getPhone() {
        return phone;
    }

    public String getStarName() {
        return starName;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setGraduatedNo(String graduatedNo) {
        this.graduatedNo = graduatedNo;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }
}
