/*
 * Represents one welfare item and its price options: the outer class holds item attributes plus a
 * List of nested PricesBean entries. Jackson skips unknown keys on the outer object because of the
 * class annotation. Unlike several sibling beans, it is not Serializable.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Welfare {

    private int id;
    private String name;
    private String picture;
    private String content;
    /**
     * contentType and openBuy are ints with no check on their range; openTo is a string stored as
     * given.
     */
    private int contentType;
    private int openBuy;
    private String openTo;
    /**
     * locked is a primitive boolean and reads false when not supplied.
     */
    private boolean locked;
    private List<PricesBean> prices;

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOpenBuy() {
        return openBuy;
    }

    public String getOpenTo() {
        return openTo;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Returns the stored list itself, which is null until setPrices is called; changes made
     * through it change this item.
     */
    public List<PricesBean> getPrices() {
        return prices;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenBuy(int openBuy) {
        this.openBuy = openBuy;
    }

    public void setOpenTo(String openTo) {
        this.openTo = openTo;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    /**
     * The class-level ignoreUnknown setting does not carry over to this nested type, so unknown
     * keys inside a price entry follow the mapper's own configuration.
     */
    public static class PricesBean {

        private int id;
        private int welfareId;
        private String name;
        /**
         * price is a double, so a decimal amount is held as the nearest binary value and display
         * needs explicit rounding; isDelete is an int that reads 0 when unset.
         */
        private double price;
        private int isDelete;

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getWelfareId() {
            return welfareId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setWelfareId(int welfareId) {
            this.welfareId = welfareId;
        }
    }
}
