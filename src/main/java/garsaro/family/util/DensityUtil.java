/*
 * Converts dp to pixels using the screen density, either read once from system resources or
 * fetched through the window manager and cached, and measures the drawn width of a TextView's
 * text.
 */
package garsaro.family.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

public class DensityUtil {

    /**
     * Read once at class load from the system resources, so dp2px(int) needs no Context.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dp2px(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int)(dp * density + 0.5f);
    }

    public static int dp2px(Context c, int dp) {
        float scale = getDensity(c);
        return (int) (dp * scale + 0.5);
    }



    /**
     * 通过WindowManager获取
     */
    public static DisplayMetrics getDisplayMetrics(Context c) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) c.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    //缓存density计算
    public static float cachedDensity = 0;
    public static float getDensity(Context c) {
        // cachedDensity at 0 means not yet computed; the first call fills it, and later calls
        // reuse it whatever Context they pass.
        if (cachedDensity == 0) {
            DisplayMetrics displayMetrics = getDisplayMetrics(c);
            cachedDensity = displayMetrics.density;
        }
        return cachedDensity;
    }

    /**
     * Width of the text of textView in its paint, in px.
     */
    public static float getTextWidth(TextView textView) {
        // Measured with the view's current paint, so the text size and typeface set on the view
        // count; padding and compound drawables do not.
        return textView.getPaint().measureText(textView.getText().toString());
    }
}
