// Stands in for the Easemob customer-service UI (com.hyphenate.helpdesk.easeui.util, not served): the
// intent that opens a chat screen with a service number and the visitor's info.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.model.VisitorInfo;

public class IntentBuilder {
    public static final String EXTRA_SERVICE_IM_NUMBER = "im_service_number";
    public static final String EXTRA_VISITOR_INFO = "visitor_info";
    public static final String EXTRA_SHOW_USER_NICK = "show_user_nick";
    public static final String EXTRA_TITLE_NAME = "title_name";

    private final Context context;
    private final Intent intent = new Intent();

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        intent.setClass(context, targetClass);
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        intent.putExtra(EXTRA_SERVICE_IM_NUMBER, serviceIMNumber);
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo visitorInfo) {
        intent.putExtra(EXTRA_VISITOR_INFO, visitorInfo);
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        intent.putExtra(EXTRA_SHOW_USER_NICK, showUserNick);
        return this;
    }

    public IntentBuilder setTitleName(String titleName) {
        intent.putExtra(EXTRA_TITLE_NAME, titleName);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
