// Stands in for ViewPagerIndicator (shizhefei) slidebar.DrawableBar: a drawable drawn under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableBar {
    public final Drawable drawable;

    public DrawableBar(Context context, Drawable drawable) {
        this.drawable = drawable;
    }
}
