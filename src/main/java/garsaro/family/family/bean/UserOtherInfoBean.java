/*
 * Groups four integer counters with plain accessors; unknown JSON keys are skipped through the
 * class annotation.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserOtherInfoBean implements Serializable {

    private int conectionCount;
    private int integral;
    /**
     * shipAddress and discount are ints rather than objects, so they hold a number and read 0 when
     * absent from the input; the bean does not validate or derive any of the four values.
     */
    private int shipAddress;
    private int discount;

    public int getConectionCount() {
        return conectionCount;
    }

    public int getDiscount() {
        return discount;
    }

    public int getIntegral() {
        return integral;
    }

    public int getShipAddress() {
        return shipAddress;
    }

    public void setConectionCount(int conectionCount) {
        this.conectionCount = conectionCount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setShipAddress(int shipAddress) {
        this.shipAddress = shipAddress;
    }
}
