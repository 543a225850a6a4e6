/*
 * A priced product with two rate values from JSON, plus a selected flag that can be changed
 * locally.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxProduct {

    private int id;
    private String name;
    private double price;
    private double rateNormal;
    private double rateSpecial;
    /**
     * false unless the JSON or setSelected sets it. Products can therefore be ticked and unticked
     * in memory without refetching.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getRateNormal() {
        return rateNormal;
    }

    public double getRateSpecial() {
        return rateSpecial;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
