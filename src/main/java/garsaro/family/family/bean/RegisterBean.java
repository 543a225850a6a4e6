/*
 * Holds a user account record, with id, creation time, name, phone, image and several Object-typed
 * profile fields, as a Jackson bean that skips unknown keys and can be Java-serialized.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterBean implements Serializable {

    /**
     * createTime is a long, so values beyond the int range fit; it defaults to 0 when the key is
     * absent.
     */
    private long createTime;
    private int id;
    /**
     * The Object-typed fields identity, uBirthday, uCity, uIntegral, uPwd and uSex take any JSON
     * value unconverted, so readers must check the runtime type before casting.
     */
    private Object identity;
    private Object uBirthday;
    private Object uCity;
    private String uImg;
    private Object uIntegral;
    private String uName;
    private String uPhone;
    private Object uPwd;
    private Object uSex;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public Object getIdentity() {
        return identity;
    }

    /**
     * Accessors capitalize the first letter after get and set, so callers write getUBirthday and
     * setUBirthday for the uBirthday field.
     */
    public Object getUBirthday() {
        return uBirthday;
    }

    public Object getUCity() {
        return uCity;
    }

    public String getUImg() {
        return uImg;
    }

    public Object getUIntegral() {
        return uIntegral;
    }

    public String getUName() {
        return uName;
    }

    public String getUPhone() {
        return uPhone;
    }

    public Object getUPwd() {
        return uPwd;
    }

    public Object getUSex() {
        return uSex;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(Object identity) {
        this.identity = identity;
    }

    public void setUBirthday(Object uBirthday) {
        this.uBirthday = uBirthday;
    }

    public void setUCity(Object uCity) {
        this.uCity = uCity;
    }

    public void setUImg(String uImg) {
        this.uImg = uImg;
    }

    public void setUIntegral(Object uIntegral) {
        this.uIntegral = uIntegral;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public void setUPhone(String uPhone) {
        this.uPhone = uPhone;
    }

    public void setUPwd(Object uPwd) {
        this.uPwd = uPwd;
    }

    public void setUSex(Object uSex) {
        this.uSex = uSex;
    }
}
