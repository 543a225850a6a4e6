/*
 * Holds the extra fields attached to a push message as a mutable bean with a getter and setter per
 * field. Unlike most beans in this package, it carries no Jackson annotations and does not
 * implement Serializable.
 */
package garsaro.family.family.bean;

public class PushExtra {
    /**
     * The int fields default to 0 until a setter runs, so a value that was never supplied cannot
     * be told apart from 0.
     */
    private int applicationId;
    private String content;
    private int graduatedStatus;
    private int id;
    private String link;
    private String notificationContent;
    private int subType;
    private int type;
    /**
     * userId is text while id and applicationId are ints, so comparing it with a numeric id needs
     * a conversion.
     */
    private String userId;

    public int getApplicationId() {
        return applicationId;
    }

    public String getContent() {
        return content;
    }

    public int getGraduatedStatus() {
        return graduatedStatus;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public int getSubType() {
        return subType;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGraduatedStatus(int graduatedStatus) {
        this.graduatedStatus = graduatedStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
