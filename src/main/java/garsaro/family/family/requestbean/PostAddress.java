/*
 * Postal address filled field by field through setters, from name and phone through state,
 * province, city and district down to the street address. Any part that is never set stays null,
 * and nothing here checks the values.
 */
package garsaro.family.family.requestbean;

public class PostAddress {

    private String name;
    private String phone;
    private String state;
    private String province;
    private String city;
    private String dist;
    private String address;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setState(String state) {
        this.state = state;
    }
}
