/*
 * Holds the query for one page of a discount list: uId, an int status filter, pageNo, pageSize and
 * isErp. The constructor sets all five, and each field has a plain getter and setter. Only uId
 * carries Jackson annotations. The other fields are found through their public accessors alone.
 */
package garsaro.family.family.requestbean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DiscountListEntity {
    @JsonProperty
    private String uId;
    private int status;
    private int pageNo;
    private int pageSize;
    private String isErp;

    public DiscountListEntity(String uId, int status, int pageNo, int pageSize, String isErp) {
        this.uId = uId;
        this.status = status;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.isErp = isErp;
    }

    public String getIsErp() {
        return isErp;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStatus() {
        return status;
    }

    @JsonProperty
    public String getuId() {
        return uId;
    }

    public void setIsErp(String isErp) {
        this.isErp = isErp;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @JsonProperty
    public void setuId(String uId) {
        this.uId = uId;
    }
}
