package garsaro.family.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;

/**
 * Sets up the IM side of chat when the app starts (BaseApp): EaseUI over the IM client, which from
 * then on follows the app's screens for the notifier. EaseHelper.initCustomerService sets up the customer-service
 * side afterwards.
 */
public class EaseBaseHelper {

    public EaseBaseHelper(Context context) {
        EaseUI.getInstance().init(context, new EMOptions());
    }
}
