/*
 * Holds one meeting report: place, time and type as strings, a list of MeetingImage entries, and
 * three counts kept in nullable Integer fields. The count getters turn a missing value into 0, and
 * the count setters take int. Once a count's setter has run, that count can no longer read back
 * null. Other getters return stored values as they are, including null for fields never set.
 */
package garsaro.family.family.bean;

import java.util.List;

public class MeetingReport {
    private String address;
    /**
     * A String, unlike realPeopleCount, so the expected head count is neither parsed nor defaulted
     * to 0 here.
     */
    private String assumePeopleCount;
    private String author;
    private String city;
    /**
     * Integer rather than int so that "never set" stays distinct as null inside the bean, even
     * though every public accessor exposes it as int.
     */
    private Integer customerCount;
    private String guestNames;
    private int id;
    /**
     * Stored by reference: setImages keeps the caller's list and getImages hands back that same
     * list, so changes made through either side show up in the bean.
     */
    private List<MeetingImage> images;
    private String meetingTime; // 与会时间
    private String meetingType;
    private Integer orderCount;
    private String orderNo;
    private Integer realPeopleCount;
    private String remark;
    /**
     * A plain int, so a report whose status was never set reads 0.
     */
    private int status;
    private String userId;
    private String userPhone;

    public String getAddress() {
        return this.address;
    }

    public String getAssumePeopleCount() {
        return this.assumePeopleCount;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * Returns 0 while customerCount is still null.
     * The same holds for getOrderCount and getRealPeopleCount.
     */
    public int getCustomerCount() {
        return this.customerCount == null ? 0 : this.customerCount;
    }

    public String getGuestNames() {
        return this.guestNames;
    }

    public int getId() {
        return this.id;
    }

    public List<MeetingImage> getImages() {
        return this.images;
    }

    public String getMeetingTime() {
        return this.meetingTime;
    }

    public String getMeetingType() {
        return this.meetingType;
    }

    public int getOrderCount() {
        return this.orderCount == null ? 0 : this.orderCount;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public int getRealPeopleCount() {
        return this.realPeopleCount == null ? 0 : this.realPeopleCount;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssumePeopleCount(String assumePeopleCount) {
        this.assumePeopleCount = assumePeopleCount;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Takes int, so callers cannot clear the count back to null; autoboxing stores the value as an
     * Integer.
     */
    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public void setGuestNames(String guestNames) {
        this.guestNames = guestNames;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<MeetingImage> images) {
        this.images = images;
    }

    public void setMeetingTime(String meetingTime) {
        this.meetingTime = meetingTime;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRealPeopleCount(int realPeopleCount) {
        this.realPeopleCount = realPeopleCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
