/*
 * Holds one search result, with text fields and a boxed price, as a Jackson bean that skips
 * unknown keys and can be Java-serialized.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchBean implements Serializable {

    private String dec;
    /**
     * goodPrice is a boxed Double, so it stays null when the key is absent, and unboxing it into a
     * double then throws NullPointerException.
     */
    private Double goodPrice;
    private String id;
    /**
     * isErpGood and isThird are strings, not booleans, so they must be compared as text.
     */
    private String isErpGood;
    private String isThird;
    private String name;

    public String getDec() {
        return dec;
    }

    public Double getGoodPrice() {
        return goodPrice;
    }

    public String getId() {
        return id;
    }

    public String getIsErpGood() {
        return isErpGood;
    }

    public String getIsThird() {
        return isThird;
    }

    public String getName() {
        return name;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public void setGoodPrice(Double goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsErpGood(String isErpGood) {
        this.isErpGood = isErpGood;
    }

    public void setIsThird(String isThird) {
        this.isThird = isThird;
    }

    public void setName(String name) {
        this.name = name;
    }
}
