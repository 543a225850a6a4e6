/*
 * Carries a user id, an entity id and an int type for a request about whether a message has been
 * read; the constructor fills all three fields and the setters can overwrite them later.
 */
package garsaro.family.family.requestbean;

//消息是否已读接收参数类
public class ReadEntity {
    private String userId;
    private int entityId;
    private int type;

    public ReadEntity(String userId, int entityId, int type) {
        this.userId = userId;
        this.entityId = entityId;
        this.type = type;
    }

    public int getEntityId() {
        return entityId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
