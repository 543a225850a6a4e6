// Stands in for the JPush SDK (cn.jpush.android.api): a notification pushed to the device.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public int notificationId;
    public int notificationBuilderId;
    public String notificationTitle;
    public String notificationContent;
    /** The push's extras, a JSON object as text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{id=" + notificationId + ", title=" + notificationTitle
                + ", content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
