package garsaro.family.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

public class ScreenUtils {

    /**
     * Height of the navigation bar resource, 0 where there is none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Whether the navigation bar takes room on screen: the real display is taller or wider than
     * the area apps get.
     */
    public static boolean isNavigationBarShown(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y || realSize.x != size.x;
    }
}
