// Stands in for the JPush SDK (cn.jpush.android.api.JPushInterface): no push server is reached. The
// registration id, alias and tags are kept on the device, and each call's result reaches the app's
// JPushMessageReceiver as the SDK would report it (through cn.jpush.android.service.PushServer).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jpush.android.service.PushServer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static boolean debug;
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    /** Registers this device once (the id is kept) and reports the id to the receivers. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        if (debug) {
            Log.d("JPush", "registration id " + id);
        }
        PushServer.register(context, id);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        PushServer.deliver(context, "alias", new JPushMessage(sequence, alias, null));
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", tags).apply();
        PushServer.deliver(context, "tags", new JPushMessage(sequence, null, tags));
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        builders.put(builderId, builder);
    }

    /** The builder registered under this id, or null. */
    public static BasicPushNotificationBuilder getPushNotificationBuilder(int builderId) {
        return builders.get(builderId);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
