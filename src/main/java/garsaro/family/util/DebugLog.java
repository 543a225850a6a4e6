package garsaro.family.util;

import com.d.a.a_2;
import com.d.a.f;

public class DebugLog {
    public static void debug(String msg) {
        if (enabled) f.a(msg);
    }

    /**
     * Calls f.a(new a_2()) on every call, whether enabling or disabling.
     */
    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
        f.a(new a_2());
    }

    public static void logException(Throwable tr) {
        if (enabled) f.a(tr, "");
    }

    public static boolean enabled = false;
}
