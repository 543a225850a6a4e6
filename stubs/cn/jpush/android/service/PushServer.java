// Stands in for the JPush server and the SDK's delivery on the device. What the server would push is
// handed in here (notify, message) and reaches the app in-process: the legacy
// cn.jpush.android.intent.* broadcasts (REGISTRATION, MESSAGE_RECEIVED, NOTIFICATION_RECEIVED) and the
// app's JPushMessageReceiver (cn.jpush.android.intent.RECEIVE_MESSAGE). A notification is shown in
// the status bar, and tapping it reports it opened.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import java.io.Serializable;

public final class PushServer {
    static final String EXTRA_KIND = "cn.jpush.android.stub.KIND";
    static final String EXTRA_DATA = "cn.jpush.android.stub.DATA";

    private PushServer() {
    }

    /** A notification pushed to this device: reported arrived and shown. */
    public static void notify(Context context, NotificationMessage message) {
        Bundle extras = new Bundle();
        extras.putInt("cn.jpush.android.NOTIFICATION_ID", message.notificationId);
        extras.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
        extras.putString("cn.jpush.android.ALERT", message.notificationContent);
        if (message.notificationExtras != null) {
            extras.putString("cn.jpush.android.EXTRA", message.notificationExtras);
        }
        legacy(context, "NOTIFICATION_RECEIVED", extras);
        deliver(context, "arrived", message);

        BasicPushNotificationBuilder builder = JPushInterface.getPushNotificationBuilder(message.notificationBuilderId);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("jpush", "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = new NotificationCompat.Builder(context, "jpush")
                .setSmallIcon(builder != null && builder.statusBarDrawable != 0 ? builder.statusBarDrawable : context.getApplicationInfo().icon)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setContentIntent(PendingIntent.getBroadcast(context, message.notificationId, toReceiver(context, "opened", message),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        if (builder != null) {
            notification.flags |= builder.notificationFlags;
            notification.defaults = builder.notificationDefaults;
        }
        manager.notify(message.notificationId, notification);
    }

    /** A custom message pushed to this device. */
    public static void message(Context context, CustomMessage message) {
        Bundle extras = new Bundle();
        extras.putString("cn.jpush.android.MSG_ID", message.messageId);
        extras.putString("cn.jpush.android.TITLE", message.title);
        extras.putString("cn.jpush.android.MESSAGE", message.message);
        if (message.extra != null) {
            extras.putString("cn.jpush.android.EXTRA", message.extra);
        }
        legacy(context, "MESSAGE_RECEIVED", extras);
        deliver(context, "message", message);
    }

    public static void register(Context context, String registrationId) {
        Bundle extras = new Bundle();
        extras.putString("cn.jpush.android.REGISTRATION_ID", registrationId);
        legacy(context, "REGISTRATION", extras);
        deliver(context, "register", registrationId);
    }

    /** Sends one event to the app's JPushMessageReceiver. */
    public static void deliver(Context context, String kind, Serializable data) {
        context.sendBroadcast(toReceiver(context, kind, data));
    }

    private static Intent toReceiver(Context context, String kind, Serializable data) {
        return new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(context.getPackageName())
                .putExtra(EXTRA_KIND, kind).putExtra(EXTRA_DATA, data);
    }

    private static void legacy(Context context, String action, Bundle extras) {
        context.sendBroadcast(new Intent("cn.jpush.android.intent." + action).setPackage(context.getPackageName()).putExtras(extras));
    }
}
