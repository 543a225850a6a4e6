// Stands in for the Hyphenate IM SDK (com.hyphenate.util.EMLog): the SDK's log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
