package garsaro.family.family.requestbean;

public class VerifyEntity {

    private String userId;
    private String name;
    private String isErp;
    private String idNumber;
    private String address;

    public VerifyEntity(String userId, String name, String isErp, String idNumber, String address) {
        this.userId = userId;
        this.name = name;
        this.isErp = isErp;
        this.idNumber = idNumber;
        this.address = address;
    }
}
