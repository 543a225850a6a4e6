// Stands in for the JPush SDK (cn.jpush.android.service.JPushMessageReceiver): the app's receiver for
// action cn.jpush.android.intent.RECEIVE_MESSAGE; each broadcast PushServer sends it is passed to
// the callback of its kind. The callbacks do nothing unless overridden.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object data = intent.getSerializableExtra(PushServer.EXTRA_DATA);
        String kind = String.valueOf(intent.getStringExtra(PushServer.EXTRA_KIND));
        switch (kind) {
            case "register":
                onRegister(context, (String) data);
                break;
            case "alias":
                onAliasOperatorResult(context, (JPushMessage) data);
                break;
            case "tags":
                onTagOperatorResult(context, (JPushMessage) data);
                break;
            case "message":
                onMessage(context, (CustomMessage) data);
                break;
            case "arrived":
                onNotifyMessageArrived(context, (NotificationMessage) data);
                break;
            case "opened":
                onNotifyMessageOpened(context, (NotificationMessage) data);
                break;
            // Only six kinds are dispatched. onConnected, onNotifyMessageDismiss, onCommandResult,
            // onMultiActionClicked and the mobile-number and check-tag callbacks are never called
            // by this stub, whereas the JPush SDK invokes them on those events.
            default:
                break;
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }
}
