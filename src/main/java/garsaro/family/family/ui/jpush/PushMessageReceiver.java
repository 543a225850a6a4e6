/*
 * Receives JPush callbacks and routes them into the app. Tag, alias, mobile-number and check-tag
 * results go to the PushOperatorDispatcher singleton. Custom messages and arrived notifications
 * are parsed from their JSON extras into PushExtra with Gson and posted on the default EventBus. A
 * tapped notification opens the login screen, MainActivity or PushClickHandler, depending on the
 * stored user id and BaseApp's activity count. The remaining callbacks only log.
 */
package garsaro.family.family.ui.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.family.base.BaseApp;
import garsaro.family.family.bean.PushExtra;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.util.PushClickHandler;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The dispatcher sees each result before the superclass handler runs; the other three
        // operator callbacks below keep the same order.
        PushOperatorDispatcher.getInstance().handleTagResult(context,
            jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context,
        JPushMessage jPushMessage) {
        PushOperatorDispatcher.getInstance().handleAliasResult(context,
            jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context,
        JPushMessage jPushMessage) {
        PushOperatorDispatcher.getInstance().handleMobileNumberResult(context,
            jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context,
        JPushMessage jPushMessage) {
        PushOperatorDispatcher.getInstance().handleCheckTagResult(context,
            jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] --" + customMessage);
        // 处理自定义消息业务逻辑
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context,
        NotificationMessage nMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + nMessage);
        // A stored user id of "0" is treated as logged out, and the tap only opens the login
        // screen. FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an
        // activity.
        if ("0".equals(ApiFactory.createUserApi().getUserId())) {//未登录
            Intent intentLogin = new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentLogin);
            return;
        }
        // When BaseApp counts no activities, MainActivity gets the title, content and raw extras
        // JSON under JPush's bundle keys so it can handle the tap itself. Any exception is logged
        // and the tap is dropped.
        if (BaseApp.getInstance().getActivityCount() == 0) {
            try {
                Intent intentMainActivity = new Intent(context, MainActivity.class);
                Bundle bundleMain = new Bundle();
                bundleMain.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", nMessage.notificationTitle);
                bundleMain.putString("cn.jpush.android.ALERT", nMessage.notificationContent);
                bundleMain.putString("cn.jpush.android.MESSAGE", nMessage.notificationExtras);
                intentMainActivity.putExtras(bundleMain);
                // setFlags replaces any flags set earlier, so NEW_TASK and CLEAR_TOP are the only
                // flags on this intent.
                intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentMainActivity);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("onNotifyMessageOpened-e", String.valueOf(e.getMessage()));
                return;
            }
        }
        Log.e("onNotifyMessageOpened", "foreground");

        // Extras are parsed only on this path, where activities are already running. Subtypes 9
        // and 10 send the raw JSON to MainActivity; every other subtype goes to PushClickHandler.
        PushExtra pushExtra = new Gson().fromJson(nMessage.notificationExtras, PushExtra.class);
        if (pushExtra.getSubType() ==9 || pushExtra.getSubType() ==10) {
            Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.MESSAGE", nMessage.notificationExtras);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            new PushClickHandler(context, pushExtra).handle();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        PushExtra pushExtra = new Gson().fromJson(message.notificationExtras, PushExtra.class);
          Object event;
        // Only two shapes are posted. Type 2 with subtype 1 or 2 marks the user logged in and
        // posts the NotificationMessage itself. Subtype 9 or 10 with any type posts a Models.Info.
        // For example, type 2 with subtype 9 fails the first test and matches the second, so an
        // Info is posted. Anything else returns without posting.
        if(pushExtra.getType() == 2&&(pushExtra.getSubType()==1||pushExtra.getSubType()==2)){
            ApiFactory.createUserApi().setLoggedIn(true);
            event = message;
        }else if (pushExtra.getSubType() == 9 || pushExtra.getSubType() == 10)
         {
             // Info fields carry push values under other names: code holds the subtype, image
             // holds the content again, level the application id, total the graduated status,
             // title the link and author the user id. Subscribers must read them by this mapping.
             Models.Info info = new Models.Info(pushExtra.getContent());
             info.setCode(pushExtra.getSubType());
              info.setImage(pushExtra.getContent());
              info.setLevel(pushExtra.getApplicationId());
              info.setTotal(pushExtra.getGraduatedStatus());
              info.setTitle(pushExtra.getLink());
              info.setAuthor(pushExtra.getUserId());
            event=info;
        }else {
          return;
        }

        EventBus.getDefault().post(event);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // The action extra is read under the key string exactly as written here. A null value
        // means the tapped button carried no extra, and nothing else happens.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The three recognised extras, and any other value, only produce a log line; no button
        // opens anything.
        if (nActionExtra.equals("my_extra1")) {
            // 该动作的 extra 为 my_extra1
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            // 该动作的 extra 为 my_extra2
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            // 该动作的 extra 为 my_extra3
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * 自定义消息处理
     * @param context 上下文
     * @param customMessage 自定义消息对象
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        // The whole extra JSON becomes one PushExtra that is posted unfiltered, so every PushExtra
        // subscriber receives every custom message, whatever its type.
        PushExtra pushExtra = new Gson().fromJson(customMessage.extra, PushExtra.class);
        Log.e("processCustomMessage", "" + pushExtra.getType());
        EventBus.getDefault().post(pushExtra);
    }

}
