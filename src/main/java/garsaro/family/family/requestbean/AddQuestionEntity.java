/*
 * Holds a question's uId, lId and text content. The constructor sets all three, and each has a
 * plain getter and setter.
 */
package garsaro.family.family.requestbean;

public class AddQuestionEntity {
    private String uId;
    private String lId;
    private String content;

    public AddQuestionEntity(String uId, String lId, String content) {
        this.uId = uId;
        this.lId = lId;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getlId() {
        return lId;
    }

    public String getuId() {
        return uId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setlId(String lId) {
        this.lId = lId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
