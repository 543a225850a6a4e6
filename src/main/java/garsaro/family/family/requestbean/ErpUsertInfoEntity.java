/*
 * Read-only view of a member profile. The constructor sets six fields and the getters expose them.
 * The rest, such as phone, star, board name and the status flags, keep their defaults (null, 0 or
 * false) unless something outside this class sets them.
 */
package garsaro.family.family.requestbean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching property here instead of failing, so extra
 * keys in a payload do not stop it from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErpUsertInfoEntity {

    private String member_id;
    private String weixin_no;
    private String sex;
    private String birthday;
    private String pic;
    private int area_id;
    private String star;
    private String phone;
    private String account_no;
    private String board_name;
    private String subcompany;
    /**
     * These two are boxed Integers, so they read null when never filled. The two boolean status
     * flags below default to false instead.
     */
    private Integer rule_status;
    private Integer protocol_status;
    private boolean guest_status;
    private boolean verified_status;

    /**
     * Sets only the identity and profile fields. Account, phone, star, board, subcompany and the
     * four statuses keep their defaults, and member_id has no getter at all.
     */
    public ErpUsertInfoEntity(String member_id, String weixin_no, String sex, String birthday, String pic, int area_id) {
        this.member_id = member_id;
        this.weixin_no = weixin_no;
        this.sex = sex;
        this.birthday = birthday;
        this.pic = pic;
        this.area_id = area_id;
    }

    public String getAccount_no() {
        return account_no;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBoard_name() {
        return board_name;
    }

    public boolean isGuest_status() {
        return guest_status;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic() {
        return pic;
    }

    public Integer getProtocol_status() {
        return protocol_status;
    }

    public Integer getRule_status() {
        return rule_status;
    }

    public String getSex() {
        return sex;
    }

    public String getStar() {
        return star;
    }

    public String getSubcompany() {
        return subcompany;
    }

    public boolean isVerified_status() {
        return verified_status;
    }

    public String getWeixin_no() {
        return weixin_no;
    }
}
