/*
 * Coupon query filled through setters; unset ints read 0, and memberId and statuses read null. The
 * statuses array is stored by reference, so later changes to the caller's array show through here.
 */
package garsaro.family.family.requestbean;

public class GetCoupons {

    private String memberId;
    private int type;
    private int[] statuses;
    private int pageNo;
    private int pageSize;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatuses(int[] statuses) {
        this.statuses = statuses;
    }

    public void setType(int type) {
        this.type = type;
    }
}
