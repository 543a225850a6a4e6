/*
 * Sends Logger debug and error output only while a static flag is set; the flag starts false.
 */
package garsaro.family.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class DebugLog {
    public static void debug(String msg) {
        if (enabled) Logger.d(msg);
    }

    /**
     * Calls Logger.addLogAdapter(new AndroidLogAdapter()) on every call, whether enabling or disabling.
     */
    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void logException(Throwable tr) {
        // Logs the throwable with an empty message, and only when enabled.
        if (enabled) Logger.e(tr, "");
    }

    public static boolean enabled = false;
}
