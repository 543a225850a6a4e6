package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's common SDK (com.umeng.umsdk:common): the served build's obfuscated classes
 * fail the JVM's bytecode verifier here, and the analytics service can't be reached. init only
 * records the key and channel the app gives.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.i("UMConfigure", "init " + appKey + " channel " + channel);
        }
    }
}
