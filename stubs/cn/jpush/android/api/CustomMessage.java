// Stands in for the JPush SDK (cn.jpush.android.api): a custom (pass-through) message, not shown.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String messageId;
    public String title;
    public String message;
    /** The message's extras, a JSON object as text. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{id=" + messageId + ", title=" + title + ", message=" + message + ", extra=" + extra + "}";
    }
}
