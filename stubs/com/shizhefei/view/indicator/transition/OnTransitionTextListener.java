// Stands in for ViewPagerIndicator (shizhefei) transition.OnTransitionTextListener: the selected
// tab's text takes one colour and size, the others another.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

public class OnTransitionTextListener {
    private int selectColor, unSelectColor;
    private float selectSize, unSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /**
     * There are only two end states here; the library blends colour and size by how far the page
     * has scrolled.
     */
    public void onTransition(View tab, boolean selected) {
        TextView text = (TextView) tab;
        if (selectColor != unSelectColor) text.setTextColor(selected ? selectColor : unSelectColor);
        if (selectSize > 0) text.setTextSize(selected ? selectSize : unSelectSize);
    }
}
