/*
 * Holds user registration input: phone, code, password, smsCode and weixinNo, all set together by
 * the constructor and each readable or replaceable through its own getter and setter.
 */
package garsaro.family.family.requestbean;

/**
 * 用户注册
 */
public class RegisterEntity {
    private String type;
    private String phone;
    private String code;
    private String password;
    private String smsCode;
    private String weixinNo;

    /**
     * All five parameters share the type String, so a swapped order such as code and smsCode still
     * compiles; callers must pass each value in its listed position.
     */
    public RegisterEntity(String phone, String code, String password, String smsCode, String weixinNo) {
        this.phone = phone;
        this.code = code;
        this.password = password;
        this.smsCode = smsCode;
        this.weixinNo = weixinNo;
    }

    public String getCode() {
        return code;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }
}
