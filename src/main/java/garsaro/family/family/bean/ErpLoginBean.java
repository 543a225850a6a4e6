/*
 * Holds a flat set of account and profile fields that Jackson reads, with unknown keys skipped.
 * Property names come from the getters and setters, so getAccount_no yields account_no and
 * getJoinTime yields joinTime; snake_case and camelCase keys both bind exactly as spelled. Most
 * values are strings, including is_erp and is_teacher, which are not converted to booleans, so
 * comparisons on them must be on text.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErpLoginBean implements Serializable{

    /**
     * Identifier fields are strings, so an id written as the number 42 in the JSON is stored as
     * the text "42".
     */
    private String member_id;
    private String parentId;
    private String name;
    private String account_no;
    private String task_day;
    private String erp_home;
    private String star;
    /**
     * Primitive boolean, so a missing key reads false; guest_status behaves the same way.
     */
    private boolean verified_status;
    private String is_erp;
    private String subcompany;
    private boolean guest_status;
    /**
     * Boxed, unlike the boolean fields: rule_status and protocol_status stay null when absent, so
     * unboxing either to int throws NullPointerException.
     */
    private Integer rule_status;
    private Integer protocol_status;
    private String board_name;
    private String phone;
    private String is_teacher;
    private String joinTime;
    private String pic;
    private String weixin_no;
    /**
     * ticket and token are plain strings held for the caller; nothing here checks, encodes or
     * expires them.
     */
    private String ticket;
    private String token;

    public String getAccount_no() {
        return account_no;
    }

    public String getBoard_name() {
        return board_name;
    }

    public String getErp_home() {
        return erp_home;
    }

    public String getIs_erp() {
        return is_erp;
    }

    public String getIs_teacher() {
        return is_teacher;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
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

    public String getStar() {
        return star;
    }

    public String getSubcompany() {
        return subcompany;
    }

    public String getTask_day() {
        return task_day;
    }

    public String getTicket() {
        return ticket;
    }

    public String getToken() {
        return token;
    }

    public String getWeixin_no() {
        return weixin_no;
    }

    /**
     * Jackson strips "is" from boolean getters, so isGuest_status and isVerified_status map to
     * guest_status and verified_status.
     */
    public boolean isGuest_status() {
        return guest_status;
    }

    public boolean isVerified_status() {
        return verified_status;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public void setBoard_name(String board_name) {
        this.board_name = board_name;
    }

    public void setErp_home(String erp_home) {
        this.erp_home = erp_home;
    }

    public void setGuest_status(boolean guest_status) {
        this.guest_status = guest_status;
    }

    public void setIs_erp(String is_erp) {
        this.is_erp = is_erp;
    }

    public void setIs_teacher(String is_teacher) {
        this.is_teacher = is_teacher;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProtocol_status(Integer protocol_status) {
        this.protocol_status = protocol_status;
    }

    public void setRule_status(Integer rule_status) {
        this.rule_status = rule_status;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setSubcompany(String subcompany) {
        this.subcompany = subcompany;
    }

    public void setTask_day(String task_day) {
        this.task_day = task_day;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVerified_status(boolean verified_status) {
        this.verified_status = verified_status;
    }

    public void setWeixin_no(String weixin_no) {
        this.weixin_no = weixin_no;
    }

    /**
     * A separate holder with one int field, parsed like the outer class with unknown keys skipped;
     * an absent parentId reads 0, whereas the outer parentId is a string.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SuperiorBean {

        private int parentId;

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
