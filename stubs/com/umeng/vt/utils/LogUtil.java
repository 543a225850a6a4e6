// Stands in for Umeng visual tracking's log helper (com.umeng.vt), used by EventBindingManager.
package com.umeng.vt.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
