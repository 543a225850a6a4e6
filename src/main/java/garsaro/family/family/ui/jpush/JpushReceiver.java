/*
 * Receives JPush broadcasts and wakes the screen with a wake lock for each one, scheduling its
 * release ten seconds after handling. Every action first has its extras logged. Custom messages
 * are parsed into a PushStatus whose code only changes what is logged. Opening a notification
 * starts MainActivity with the push extras. The other actions are only logged.
 */
package garsaro.family.family.ui.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import garsaro.family.family.ui.activity.main.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收极光推送的广播
 */
public class JpushReceiver extends BroadcastReceiver {
    /**
     * Set to the current broadcast's context at the start of each onReceive.
     */
    private Context context;

    /**
     * 按广播的 Action 分别处理
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // ACQUIRE_CAUSES_WAKEUP turns the screen on, at dim level, as soon as the lock is
        // acquired. acquire() has no timeout, so only the delayed release posted later lets the
        // lock go.
        PowerManager.WakeLock mWakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "TAG");
        //开启屏幕
        mWakeLock.acquire();
        Bundle bundle = intent.getExtras();
        // The extras are formatted before the action is checked, so every broadcast is logged in
        // full.
        Log.d("JpushReceiver", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d("JpushReceiver", "[MyReceiver] 接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            Log.d("JpushReceiver", "[MyReceiver] 接收到推送下来的自定义消息: " + message);

            try {
                // fastjson maps the message text onto PushStatus; malformed JSON throws and lands
                // in the catch below.
                PushStatus pushStatus = JSON.parseObject(message, PushStatus.class);
                if (pushStatus != null) {
                    Log.d("JpushReceiver", pushStatus.getCode() + "");
                    // Codes 101 to 104 and 106 to 110 do nothing, 105 logs the status message, and
                    // any other code falls into the empty default.
                    switch (pushStatus.getCode()) {
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 106:
                        case 107:
                        case 108:
                        case 109:
                        case 110:
                            break;
                        case 105:
                            Log.d("JpushReceiver", "===============5================" + pushStatus.getMessage());
                            break;
                        default:
                    }
                }
            } catch (Exception e) {
                Log.e("JpushReceiver", "极光推送json返回数据格式错误");
            } finally {
                // Placed in finally, so the release is scheduled whether parsing succeeded or
                // threw. The Handler posts to the main looper that onReceive runs on.
                new Handler().postDelayed(mWakeLock::release,10000);
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d("JpushReceiver", "[MyReceiver] 接收到推送下来的通知");
            // getInt returns 0 when the id extra is absent.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d("JpushReceiver", "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d("JpushReceiver", "[MyReceiver] 用户点击打开了通知");

//            打开自定义的Activity
            Intent i = new Intent(context, MainActivity.class);
            // The push extras are forwarded so MainActivity can read the payload. The second
            // setFlags replaces the first, leaving CLEAR_TOP with NEW_TASK. NEW_TASK is needed
            // because the receiver's context is not an activity.
            i.putExtras(bundle);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK
            );
            context.startActivity(i);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d("JpushReceiver", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Reads false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w("JpushReceiver", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d("JpushReceiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
        // Every other action releases the lock after the same delay.
        if (!"cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            new Handler().postDelayed(mWakeLock::release, 10000);
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        // Appends one "\nkey:..., value:..." line per extra. The int and boolean keys are read
        // with their typed getters, because getString would give null for them.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA string adds nothing for that key and moves on to the next one.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i("JpushReceiver", "This message has no Extra data");
                    continue;
                }

                try {
                    // The EXTRA JSON is expanded into one line per inner key: {"a":"1","b":"2"}
                    // adds "[a - 1]" and "[b - 2]". A parse error is logged, and lines already
                    // appended are kept.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e("JpushReceiver", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
