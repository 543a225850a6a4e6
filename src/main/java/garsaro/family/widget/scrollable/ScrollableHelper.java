package garsaro.family.widget.scrollable;

import android.view.View;

/**
 * Knows which child list the ScrollableLayout hands the scroll on to.
 */
public class ScrollableHelper {

    public interface ScrollableChild {
        View getScrollableView();
    }

    private ScrollableChild currentScrollableChild;

    public void setCurrentScrollableChild(ScrollableChild child) {
        currentScrollableChild = child;
    }

    /**
     * Whether the current child's list is scrolled to its top (or there is none).
     */
    boolean isTop() {
        View view = currentScrollableChild == null ? null : currentScrollableChild.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
