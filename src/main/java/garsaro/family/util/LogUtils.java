/*
 * Writes to Android Log only when AppConfig reports debug mode. Each entry is tagged with the
 * caller's simple class name, method and line, behind tagPrefix.
 */
package garsaro.family.util;

import android.text.TextUtils;
import android.util.Log;

import garsaro.family.config.AppConfig;

public class LogUtils {
    private static String getCallerTag() {
        // Index 2 skips getCallerTag and the debug, error or info wrapper and lands on the code
        // that called the wrapper; calling getCallerTag from any other depth would tag the wrong
        // frame.
        StackTraceElement stack = new Throwable().getStackTrace()[2];
        String className = stack.getClassName();
        className = className.substring(className.lastIndexOf(".") + 1);
        String tag = String.format("%s.%s(L:%d)", className, stack.getMethodName(), stack.getLineNumber());

        // An empty or null prefix leaves the bare tag, such as Foo.bar(L:12).
        if (TextUtils.isEmpty(tagPrefix)) {
            return tag;
        }

        return tagPrefix + ":" + tag;
    }

    public static void debug(String content) {
        if (!AppConfig.isDebug()) return;
        Log.d(getCallerTag(), content);
    }

    public static void error(String content) {
        if (!AppConfig.isDebug()) return;
        Log.e(getCallerTag(), content);
    }

    public static void info(String content) {
        if (!AppConfig.isDebug()) return;
        Log.i(getCallerTag(), content);
    }

    public static String tagPrefix = "x_log";
}
