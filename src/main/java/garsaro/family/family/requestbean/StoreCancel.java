/*
 * Holds a user's claim cancellation, an int id and a reason string, set through setters because
 * only the default constructor exists.
 */
package garsaro.family.family.requestbean;

//用户取消认领实体类
public class StoreCancel {
    private String cancelReason;
    private int id;

    public String getCancelReason() {
        return cancelReason;
    }

    public int getId() {
        return id;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setId(int id) {
        this.id = id;
    }
}
