// Stands in for EaseUI (com.hyphenate.easeui.model.EaseNotifier, not served): shows a chat message in
// the status bar, as the app's provider words it (a tap opens the provider's screen, or the app),
// and vibrates for a new message.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseNotifier {

    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    private final Context context;
    private EaseNotificationInfoProvider provider;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.provider = provider;
    }

    /**
     * Each message gets a notification of its own, keyed by its id's hash, and getLatestText is
     * never called here, unlike EaseUI, which counts new messages and senders for that summary.
     */
    public void notify(EMMessage message) {
        if (provider == null) {
            show(context, message.getMsgId().hashCode(), 0, null, EaseCommonUtils.getMessageDigest(message, context), null);
            return;
        }
        String text = provider.getDisplayedText(message);
        show(context, message.getMsgId().hashCode(), provider.getSmallIcon(message), provider.getTitle(message),
                text != null ? text : EaseCommonUtils.getMessageDigest(message, context), provider.getLaunchIntent(message));
    }

    /**
     * Vibrates only, for 200 ms; no tone is played and the message is ignored, unlike EaseUI's
     * notifier.
     */
    public void vibrateAndPlayTone(EMMessage message) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(200);
        }
    }

    /** Icon 0 and a null title or intent take the app's icon, name and launch screen. */
    public static void show(Context context, int id, int icon, String title, String text, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("chat", "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "chat")
                .setSmallIcon(icon != 0 ? icon : context.getApplicationInfo().icon)
                .setContentTitle(title != null ? title : context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
    }
}
