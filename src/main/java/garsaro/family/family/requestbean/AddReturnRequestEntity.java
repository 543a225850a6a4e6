/*
 * Holds the values of a return request: uId, orderId, reason, problem description, a file String,
 * creation time and isErp, plus optional contact details. The constructor fills the first seven.
 * Their getters and setters pass values through unchanged.
 */
package garsaro.family.family.requestbean;

public class AddReturnRequestEntity {
    private String uId;
    private int orderId;
    private String reason;
    private String problemDesc;
    private String file;
    private String createTime;
    private String isErp;
    // Named as in the return record the server sends back (AfterSaleRequestDetailBean).
    private String contactName;
    private String contactNumber;

    /**
     * reason, problemDesc, file, createTime and isErp are all Strings, so argument order must
     * follow the parameter list exactly.
     */
    public AddReturnRequestEntity(String uId, int orderId, String reason, String problemDesc, String file, String createTime, String isErp) {
        this.uId = uId;
        this.orderId = orderId;
        this.reason = reason;
        this.problemDesc = problemDesc;
        this.file = file;
        this.createTime = createTime;
        this.isErp = isErp;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFile() {
        return file;
    }

    public String getIsErp() {
        return isErp;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public String getReason() {
        return reason;
    }

    public String getuId() {
        return uId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setIsErp(String isErp) {
        this.isErp = isErp;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
