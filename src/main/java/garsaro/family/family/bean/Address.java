/*
 * A postal address record that can be serialized, with the region split into state, province, city
 * and district, plus the street line, contact name and phone. Jackson skips JSON properties the
 * class does not declare. The selected flag is separate from the address data and is set only
 * through its setter.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Address implements Serializable {

    /**
     * Its setter lets a caller assign the id after construction.
     */
    private int id;
    private int userId;
    private String state;
    private String province;
    private String city;
    private String dist;
    private String address;
    private String name;
    private String phone;
    /**
     * Held as an int, with a setter so the default mark can be changed in place.
     */
    private int isDefault;
    private int isDeleted;
    /**
     * Not set by the constructor, so every new address starts unselected.
     */
    private boolean selected;

    /**
     * Takes every field except selected, in declaration order.
     */
    public Address(int id, int userId, String state, String province, String city, String dist, String address, String name, String phone, int isDefault, int isDeleted) {
        this.id = id;
        this.userId = userId;
        this.state = state;
        this.province = province;
        this.city = city;
        this.dist = dist;
        this.address = address;
        this.name = name;
        this.phone = phone;
        this.isDefault = isDefault;
        this.isDeleted = isDeleted;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDist() {
        return dist;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getState() {
        return state;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
