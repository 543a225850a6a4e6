// Stands in for the Easemob customer-service UI (com.hyphenate.helpdesk.easeui.Notifier, not served):
// shows a service message in the status bar, as the app's provider words it.
package com.hyphenate.helpdesk.easeui;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.Message;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.helpdesk.easeui.util.CommonUtils;

public class Notifier {

    public interface NotificationInfoProvider {
        String getDisplayedText(Message message);

        String getLatestText(Message message, int fromUsersNum, int messageNum);

        String getTitle(Message message);

        int getSmallIcon(Message message);

        Intent getLaunchIntent(Message message);
    }

    private NotificationInfoProvider provider;

    public void setNotificationInfoProvider(NotificationInfoProvider provider) {
        this.provider = provider;
    }

    /**
     * getLatestText is never called here; every message gets a notification of its own.
     */
    void notify(Context context, Message message) {
        if (provider == null) {
            EaseNotifier.show(context, message.getMsgId().hashCode(), 0, null, CommonUtils.getMessageDigest(message, context), null);
            return;
        }
        String text = provider.getDisplayedText(message);
        EaseNotifier.show(context, message.getMsgId().hashCode(), provider.getSmallIcon(message), provider.getTitle(message),
                text != null ? text : CommonUtils.getMessageDigest(message, context), provider.getLaunchIntent(message));
    }
}
