package garsaro.family.util;

import android.os.Build;

/**
 * Tells the phone makers' systems whose status bar needs its own dark-mode call.
 */
public class RomUtils {

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
