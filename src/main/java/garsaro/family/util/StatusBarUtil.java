/*
 * Switches status bar text and icons between dark and light. Two methods set vendor window flags
 * found by reflection and return whether that worked, so a caller can try one after the other;
 * setLightMode uses only the platform flag, from Android 6.0 on.
 */
package garsaro.family.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * 设置MIUI状态栏字体颜色，android 6.0+同时设置原生标志
     */
    public static boolean setMiuiStatusBarDark(Activity activity, boolean isDarkMode) {
        Window window = activity.getWindow();

        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // The flag value comes from a class present only on some vendor builds; if the
                // class, the field or setExtraFlags is missing, the catch returns false and the
                // Android 6.0 step below is skipped.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager" + "$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (isDarkMode) {
                    // setExtraFlags(value, mask): passing the flag as both sets the bit, and
                    // passing 0 with the flag as mask clears it.
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);//清除黑色字体
                }

            } catch (Exception e) {
                return false;
            }
            // Failures here are ignored; the vendor flag is already applied and true is still
            // returned.
            try {//android 6.0+
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if(isDarkMode) {
                        // Sets the light-status-bar flag together with layout-fullscreen, which
                        // lets content draw behind the status bar; the other branch writes 0,
                        // which clears every system UI visibility flag, not only these two.
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            }catch(Exception e) {

            }
            return true;
        }
        return false;
    }
    public static boolean setMeizuStatusBarDark(Window window, boolean dark) {

        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The bit constant and the per-window flag field are hidden fields of
                // WindowManager.LayoutParams on some vendor builds, hence setAccessible; a missing
                // field ends in false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The constant is static, so null is passed as the instance.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Only that one bit is set or cleared; the other bits of the field keep their
                    // values.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changing the LayoutParams object has no effect until it is handed back to the
                // window.
                window.setAttributes(lp);

                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Dark status bar text and icons on a light status bar, android 6.0+.
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs the flag into the current value so other system UI flags stay set; below Android
            // 6.0 nothing happens.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
