/*
 * Holds one summary row with a title, a type name, a release time as text, a sort value and an
 * unread count, each a plain private field behind a getter and setter.
 */
package garsaro.family.family.bean;

public class MessageHome {

    /**
     * An int that reads 0 until setNotReadCount is called.
     */
    private int notReadCount;
    private String releaseTime;
    private int sort;
    private String title;
    private String typeName;

    public int getNotReadCount() {
        return notReadCount;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setNotReadCount(int notReadCount) {
        this.notReadCount = notReadCount;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
