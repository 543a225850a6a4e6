/*
 * Holds one entry made of a day string and two boolean flags, all set by the single constructor
 * and changeable afterwards through setters; when Jackson reads it, unknown JSON properties are
 * ignored.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NativeSignInfoBean implements Serializable {
    private String day;
    private boolean clickAble;
    /**
     * Reached through isSign() and setSign(), so JavaBeans-style mappers name this property sign,
     * not isSign.
     */
    private boolean isSign;

    public NativeSignInfoBean(String day, boolean clickAble, boolean isSign) {
        this.day = day;
        this.clickAble = clickAble;
        this.isSign = isSign;
    }

    public String getDay() {
        return day;
    }

    public boolean isClickAble() {
        return clickAble;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
