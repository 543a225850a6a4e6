/*
 * Reads the system status bar height and makes an activity's status bar translucent on API 19 and
 * above, optionally pushing a view below the bar with top padding.
 */
package garsaro.family.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏
 *
 */

public class StatusBarUtils2 {
    /**
     * 获取状态栏高度
     *
     */
    public static int getStatusBarHeight(Context context) {
        int height = 0;
        // Looks up the framework dimension by name; an id of 0 means it was not found, and the
        // height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        LogUtils.error("=============状态栏高度====："+height);
        return height;
    }

    @TargetApi(19)
    public static void applyStatusBarPadding(Activity activity, View view) {
        if (activity == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A translucent status bar lets content draw underneath it, which is why the view
            // below gets top padding.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (view == null) return;

        // Replaces all four paddings: left, right and bottom become 0 and top becomes the status
        // bar height.
        view.setPadding(0, getStatusBarHeight(activity), 0, 0);
    }

    @TargetApi(19)
    public static void setTranslucentStatusBar(Activity activity, View childLayout) {
        if (activity == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
