/*
 * Carries one address record: id as a primitive int, and everything else, including the default
 * and ERP markers, as strings. All of it is fixed by the constructor, since the class has no
 * setters.
 */
package garsaro.family.family.requestbean;

public class EditShopAddressEntity {

    private int id;
    private String uId;
    private String name;
    private String phone;
    private String postCode;
    private String area;
    private String address;
    private String isDefault;
    private String isErp;

    public EditShopAddressEntity(int id, String uId, String name, String phone, String postCode, String area, String address, String isDefault, String isErp) {
        this.id = id;
        this.uId = uId;
        this.name = name;
        this.phone = phone;
        this.postCode = postCode;
        this.area = area;
        this.address = address;
        this.isDefault = isDefault;
        this.isErp = isErp;
    }
}
