/*
 * Holds a user's basic account record as fields with a getter and setter each. Jackson skips
 * unknown keys because of the class annotation, and Serializable lets instances go through Java
 * serialization. Most numeric fields are primitives that read 0 when unset, while text fields read
 * null.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 用户基本登录信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfoBean implements Serializable {

    private int id;
    private String uPhone;
    private String uPwd;
    private String uImg;
    private String uName;
    private int uSex;
    /**
     * uBirthday is a boxed Long and can be null, unlike the primitive createTime; assigning a null
     * getuBirthday() result to a long throws NullPointerException during unboxing.
     */
    private Long uBirthday;
    private String uCity;
    /**
     * uIntegral, uSex and identity are ints with no range check; any value passed to a setter is
     * stored as is.
     */
    private int uIntegral;
    private long createTime;
    private int identity;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public Long getuBirthday() {
        return uBirthday;
    }

    public String getuCity() {
        return uCity;
    }

    public String getuImg() {
        return uImg;
    }

    public int getuIntegral() {
        return uIntegral;
    }

    public String getuName() {
        return uName;
    }

    public String getuPhone() {
        return uPhone;
    }

    public String getuPwd() {
        return uPwd;
    }

    public int getuSex() {
        return uSex;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setuBirthday(Long uBirthday) {
        this.uBirthday = uBirthday;
    }

    public void setuCity(String uCity) {
        this.uCity = uCity;
    }

    public void setuImg(String uImg) {
        this.uImg = uImg;
    }

    public void setuIntegral(int uIntegral) {
        this.uIntegral = uIntegral;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public void setuPhone(String uPhone) {
        this.uPhone = uPhone;
    }

    public void setuPwd(String uPwd) {
        this.uPwd = uPwd;
    }

    public void setuSex(int uSex) {
        this.uSex = uSex;
    }
}
