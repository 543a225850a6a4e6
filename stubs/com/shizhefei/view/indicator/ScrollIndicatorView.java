// Stands in for ViewPagerIndicator (shizhefei) ScrollIndicatorView: a scrolling row of tabs with a
// bar under the selected one.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class ScrollIndicatorView extends HorizontalScrollView {
    final LinearLayout tabs;
    private Drawable bar;
    private boolean splitAuto;
    private OnTransitionTextListener transition;
    int selected;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public void setScrollBar(DrawableBar bar) {
        this.bar = bar.drawable;
        invalidate();
    }

    /** Tabs share out the width when they all fit. */
    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        setFillViewport(splitAuto);
    }

    public void setOnTransitionListener(OnTransitionTextListener transition) {
        this.transition = transition;
    }

    public View getItemView(int position) {
        return tabs.getChildAt(position);
    }

    /**
     * Tabs are added one by one here; the library builds them from an indicator adapter instead.
     */
    void addTab(View tab) {
        tabs.addView(tab, new LinearLayout.LayoutParams(splitAuto ? 0 : -2, -1, splitAuto ? 1 : 0));
    }

    /**
     * The bar jumps to the selected tab only when select runs; the library slides it along with
     * the pager's scroll.
     */
    void select(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
            if (transition != null) transition.onTransition(tabs.getChildAt(i), i == position);
        }
        View tab = getItemView(position);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getItemView(selected);
        if (bar == null || tab == null) return;
        int w = bar.getIntrinsicWidth() > 0 ? bar.getIntrinsicWidth() : tab.getWidth();
        int h = Math.max(bar.getIntrinsicHeight(), 1);
        int left = tab.getLeft() + (tab.getWidth() - w) / 2;
        bar.setBounds(left, getHeight() - h, left + w, getHeight());
        bar.draw(canvas);
    }
}
