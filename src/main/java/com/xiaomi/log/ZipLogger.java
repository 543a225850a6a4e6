/*
 * Static helpers that write to the Android log under one shared tag, at info or error level.
 */
package com.xiaomi.log;

import android.util.Log;

/**
 * Log of the zip utilities.
 */
public class ZipLogger {

    private static final String TAG = "ZipUtils";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
