/*
 * CoordinatorLayout that joins a Page child and a child carrying PageBehavior, both found in
 * onViewAdded. As the Page's ScrollListener, it turns drag reports into its own scroll and feeds
 * the resulting offset to the behavior. restorePage, hidePage and setOnPageChanged forward to the
 * behavior and do nothing before one has been added.
 */
package garsaro.family.widget;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class PageContainer
        extends CoordinatorLayout
        implements Page.ScrollListener {

    private Page page;
    private PageBehavior pageBehavior;

    public PageContainer(Context context) {
        this(context, null);
    }

    public PageContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void restorePage() {
        if (pageBehavior != null) {
            pageBehavior.restorePage();
        }
    }

    @Override
    public void onDrag(float offset, float baseOffset) {
        // -10000 means the drag has ended
        if (offset == -10000) {
            // Handler treats a negative delay as none, so the scroll reset runs on the next looper
            // pass.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PageContainer.this.scrollTo(0, 0);
                }
            }, -10);
        } else {
            // Example: scrollY 0 and a finger delta of -20 give 20. With baseOffset -40 it scrolls
            // to 20 and sets a pending offset of -60.
            int scrollLocation = (int) (this.getScrollY() - offset);
            float temp = scrollLocation;

            if (temp >= baseOffset) {
                this.scrollTo(0, scrollLocation);
                if (pageBehavior != null) {
                    pageBehavior.setPendingOffset((int) (baseOffset - temp));
                }
            }
        }
    }

    public void hidePage() {
        if (pageBehavior != null) {
            pageBehavior.hidePage();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof Page) {
            page = (Page) child;
            page.setScrollListener(this);
        }

        CoordinatorLayout.LayoutParams params
                = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // A later child with this behavior replaces an earlier one.
        if (params.getBehavior() != null && params.getBehavior() instanceof PageBehavior) {
            pageBehavior = (PageBehavior) params.getBehavior();
        }
    }

    public void setOnPageChanged(PageBehavior.PageStateListener listener) {
        if (pageBehavior != null) {
            pageBehavior.setPageListener(listener);
        }
    }
}
