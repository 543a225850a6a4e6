package com.umeng.commonsdk.statistics.common;

import android.util.Log;

/**
 * Stand-in for Umeng's statistics log (com.umeng.umsdk:common).
 */
public class MLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
