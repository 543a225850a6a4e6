/*
 * Comment payload built through setters: user id, pId, type, parent id and text. The int fields,
 * parentId included, default to 0 when they are not set.
 */
package garsaro.family.family.requestbean;

public class PublishCommentEntity {

    private String uId;
    private int pId;
    private int type;
    private int parentId;
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
