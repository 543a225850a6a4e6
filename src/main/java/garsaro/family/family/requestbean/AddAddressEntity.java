/*
 * Holds the values of one address entry: uId, name, phone, postal code, area, street address, a
 * default flag, a creation time and isErp. The only constructor takes all nine values, so every
 * instance starts fully filled in. Each field has a plain getter and setter, and none of them
 * checks or converts its value. isDefault is an int rather than a boolean, and createTime is a
 * free-form String with no format enforced here.
 */
package garsaro.family.family.requestbean;

public class AddAddressEntity {
    private String uId;
    private String name;
    private String phone;
    private String postCode;
    private String area;
    private String address;
    private int isDefault;
    private String createTime;
    private String isErp;


    /**
     * Argument order must match the parameter list. name, phone, postCode, area and address are
     * all Strings, so swapping two of them still compiles and goes unnoticed.
     */
    public AddAddressEntity(String uId, String name, String phone, String postCode, String area, String address, int isDefault, String createTime, String isErp) {
        this.uId = uId;
        this.name = name;
        this.phone = phone;
        this.postCode = postCode;
        this.area = area;
        this.address = address;
        this.isDefault = isDefault;
        this.createTime = createTime;
        this.isErp = isErp;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getIsErp() {
        return isErp;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getuId() {
        return uId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsErp(String isErp) {
        this.isErp = isErp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
