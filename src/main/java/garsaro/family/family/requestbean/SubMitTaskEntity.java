/*
 * Holds a task diary submission: a task id, a user id, content text and an optional picture
 * string.
 */
package garsaro.family.family.requestbean;

//提交任务日记接口
public class SubMitTaskEntity {
    private String picture;
    private String tId;
    private String uId;
    private String content;

    /**
     * picture is not a constructor parameter, so it stays null until setPicture runs; tId comes
     * before uId, and both are Strings, so a swapped pair still compiles.
     */
    public SubMitTaskEntity(String tId, String uId, String content) {
        this.tId = tId;
        this.uId = uId;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public String gettId() {
        return tId;
    }

    public String getuId() {
        return uId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
