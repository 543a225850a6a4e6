/*
 * A grid cell with a drawable id and a name fixed at construction, plus unread state that starts
 * empty.
 */
package garsaro.family.family.bean;

public class GridItem {

    private int drawable;
    private String name;
    /**
     * The unread flag and unreadCount are set separately. Setting a count of 5 does not set this
     * flag, and the reverse holds too.
     */
    private boolean unread;
    private int unreadCount;

    public GridItem(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public boolean isUnread() {
        return unread;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
