/*
 * Holds the fields of a profile edit: id, image, name, phone, sex as an int, city and birthday,
 * all passed to a seven-argument constructor and readable or replaceable one by one.
 */
package garsaro.family.family.requestbean;

//编辑个人资料实体类
public class UserInfoEntity {
   /**
    * Every field is package-private, so other classes in this package can change them directly
    * without going through the setters.
    */
   String id;
    String uImg;
    String uName;
    String uPhone;
    int uSex;
    String uCity;
    String uBirthday;

    /**
     * Six of the seven parameters are Strings, so only uSex is checked by type in its position;
     * uBirthday stays a raw string in whatever format the caller gives.
     */
    public UserInfoEntity(String id, String uImg, String uName, String uPhone, int uSex, String uCity, String uBirthday) {
        this.id = id;
        this.uImg = uImg;
        this.uName = uName;
        this.uPhone = uPhone;
        this.uSex = uSex;
        this.uCity = uCity;
        this.uBirthday = uBirthday;
    }

    public String getId() {
        return id;
    }

    public String getuBirthday() {
        return uBirthday;
    }

    public String getuCity() {
        return uCity;
    }

    public String getuImg() {
        return uImg;
    }

    public String getuName() {
        return uName;
    }

    public String getuPhone() {
        return uPhone;
    }

    public int getuSex() {
        return uSex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setuBirthday(String uBirthday) {
        this.uBirthday = uBirthday;
    }

    public void setuCity(String uCity) {
        this.uCity = uCity;
    }

    public void setuImg(String uImg) {
        this.uImg = uImg;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public void setuPhone(String uPhone) {
        this.uPhone = uPhone;
    }

    public void setuSex(int uSex) {
        this.uSex = uSex;
    }
}
