/*
 * A read-only shipping address from JSON: recipient, phone, area and street address kept apart,
 * postal code, and a default flag.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAddressBean {

    private int id;
    private String name;
    private String phone;
    private String area;
    private String address;
    private String postCode;
    /**
     * An int rather than a boolean, so the JSON number is kept as sent and callers decide which
     * values mean default.
     */
    private int isDefault;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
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

    public String getPostCode() {
        return postCode;
    }
}
