/*
 * Verification request carrying user id, name, token, id number and address, all strings set once
 * in the constructor, with no setters.
 */
package garsaro.family.family.requestbean;

public class VerifyEntity {

    private String userId;
    private String name;
    private String token;
    private String idNumber;
    private String address;

    public VerifyEntity(String userId, String name, String token, String idNumber, String address) {
        this.userId = userId;
        this.name = name;
        this.token = token;
        this.idNumber = idNumber;
        this.address = address;
    }
}
