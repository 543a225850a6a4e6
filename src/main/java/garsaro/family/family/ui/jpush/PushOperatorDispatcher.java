package garsaro.family.family.ui.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Takes the results of the JPush alias, tag and mobile-number calls from PushMessageReceiver and
 * logs whether each one took effect; the sequence number tells the calls apart (1001 alias, 1002
 * tags on login; 1 alias on logout).
 */
public class PushOperatorDispatcher {

    private static final String TAG = "PushOperatorDispatcher";

    private static PushOperatorDispatcher instance;

    public static synchronized PushOperatorDispatcher getInstance() {
        if (instance == null) {
            instance = new PushOperatorDispatcher();
        }
        return instance;
    }

    public void handleTagResult(Context context, JPushMessage jPushMessage) {
        log("tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void handleAliasResult(Context context, JPushMessage jPushMessage) {
        log("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    public void handleMobileNumberResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage);
    }

    public void handleCheckTagResult(Context context, JPushMessage jPushMessage) {
        log("tag check", jPushMessage);
    }

    private void log(String operation, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "[" + jPushMessage.getSequence() + "] " + operation + " done");
        } else {
            Log.e(TAG, "[" + jPushMessage.getSequence() + "] " + operation + " failed, errorCode " + jPushMessage.getErrorCode());
        }
    }
}
