/*
 * Holds phone, code and new password strings, fixed at construction, with no setters or getters.
 */
package garsaro.family.family.requestbean;

public class UpPswEntity {

    private String phone;
    private String code;
    private String password;

    public UpPswEntity(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
    }
}
