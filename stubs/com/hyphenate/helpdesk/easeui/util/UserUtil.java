// Stands in for the Easemob customer-service UI (com.hyphenate.helpdesk.easeui.util): shows who sent a
// message: the agent's id as nickname; the avatar view keeps its default picture.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class UserUtil {
    public static void setAgentNickAndAvatar(Context context, Message message, ImageView avatarView, TextView nickView) {
        if (nickView != null) {
            nickView.setText(message.getFrom());
        }
    }
}
