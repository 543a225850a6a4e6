// Stands in for QMUI Android 1.x (com.qmuiteam.qmui): a colour from the theme's attribute.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.util.TypedValue;

public class QMUIResHelper {
    /** The colour the theme gives attrRes; 0 (transparent) where the theme has none. */
    public static int getAttrColor(Context context, int attrRes) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attrRes, value, true) ? value.data : 0;
    }
}
