// Stands in for the JPush SDK (cn.jpush.android.api): how a pushed notification is shown (icon,
// flags, defaults); PushServer applies it.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
