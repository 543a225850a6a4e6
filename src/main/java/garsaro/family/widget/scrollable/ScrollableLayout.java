package garsaro.family.widget.scrollable;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical layout whose header (every child but the last) scrolls away before the last child,
 * which fills the layout's height, scrolls its list; scrolling back down shows the header again
 * once the current child's list is at its top.
 */
public class ScrollableLayout extends LinearLayout implements NestedScrollingParent {

    private final ScrollableHelper helper = new ScrollableHelper();

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    private int maxScroll() {
        return Math.max(0, getChildAt(getChildCount() - 1).getTop());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // the last child is as tall as this layout; the header adds to it below the visible part
        getChildAt(getChildCount() - 1).getLayoutParams().height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hide = dy > 0 && getScrollY() < maxScroll();
        boolean show = dy < 0 && getScrollY() > 0 && helper.isTop();
        if (hide || show) {
            int y = Math.max(0, Math.min(maxScroll(), getScrollY() + dy));
            consumed[1] = y - getScrollY();
            scrollTo(0, y);
        }
    }
}
