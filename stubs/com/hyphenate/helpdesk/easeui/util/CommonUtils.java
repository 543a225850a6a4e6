// Stands in for the Easemob customer-service UI (com.hyphenate.helpdesk.easeui.util): a message in one
// line.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;

import com.hyphenate.chat.Message;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class CommonUtils {
    public static String getMessageDigest(Message message, Context context) {
        return EaseCommonUtils.getMessageDigest(message, context);
    }
}
