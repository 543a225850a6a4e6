/*
 * Holds one integral and money record that Jackson fills, skipping unknown JSON keys; the int and
 * long fields fall back to 0 when absent.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IntegralDeductionBean implements Serializable {
    private long createTime;
    private int id;
    private int integral;
    /**
     * The only boxed field, so getMoney returns null when the key is missing or null. Unboxing
     * that result into a double without a check throws NullPointerException.
     */
    private Double money;
    private int type;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public Double getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }
}
