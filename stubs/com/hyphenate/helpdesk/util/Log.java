// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.util.Log): the SDK's log.
package com.hyphenate.helpdesk.util;

public class Log {
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
