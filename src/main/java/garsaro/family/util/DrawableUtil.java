/*
 * Places a drawable resource on one side of a TextView as its compound drawable, on the left by
 * default.
 */
package garsaro.family.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class DrawableUtil {
    public static void setDrawable(Context context, int drawableRid, TextView textView) {
        setDrawable(context, drawableRid, textView, 1);
    }

    public static void setDrawable(Context context, int drawableRid, TextView textView, int position) {
        Drawable drawable = context.getResources().getDrawable(drawableRid);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with unset bounds it would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 1 is left, 2 top, 3 right, 4 bottom; any other value leaves the TextView unchanged. Each
        // case also clears the other three sides, because null replaces whatever was there.
        switch (position) {
            case 1:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                break;
        }
    }
}
