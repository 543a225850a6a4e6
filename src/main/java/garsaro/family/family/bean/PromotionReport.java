/*
 * Holds one report of place, time, count, order, user and remark values, every one a String, plus
 * a list of MeetingImage entries. Nothing here validates or converts the values; callers set and
 * read them through plain accessors.
 */
package garsaro.family.family.bean;

import java.util.List;

public class PromotionReport {
    private String address;
    private String city;
    /**
     * Count fields are Strings, so arithmetic needs parsing: Integer.parseInt turns "12" into 12
     * but throws NumberFormatException on null, an empty string or text such as "12 people".
     */
    private String consultPeopleCount;
    private String happenTime;
    /**
     * Null until setImages runs; the getter returns the same list, so items a caller adds land in
     * this report.
     */
    private List<MeetingImage> images;
    private String newPeopleCount;
    private String orderCount;
    private String orderNo;
    private String remark;
    private String userCount;
    /**
     * userId is a String, so a value such as "007" keeps its leading zeros.
     */
    private String userId;
    /**
     * userNames is one String; splitting it into separate names is left to callers.
     */
    private String userNames;
    private String userPhone;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getConsultPeopleCount() {
        return consultPeopleCount;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public List<MeetingImage> getImages() {
        return images;
    }

    public String getNewPeopleCount() {
        return newPeopleCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserCount() {
        return userCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNames() {
        return userNames;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsultPeopleCount(String consultPeopleCount) {
        this.consultPeopleCount = consultPeopleCount;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setImages(List<MeetingImage> images) {
        this.images = images;
    }

    public void setNewPeopleCount(String newPeopleCount) {
        this.newPeopleCount = newPeopleCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
