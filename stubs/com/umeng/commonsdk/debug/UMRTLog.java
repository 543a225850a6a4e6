package com.umeng.commonsdk.debug;

import android.util.Log;

/**
 * Stand-in for Umeng's real-time debug log (com.umeng.umsdk:common).
 */
public class UMRTLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
