/*
 * Coordinator behavior for a two-page layout: the view with id pageOne is the dependency, and the
 * child under this behavior follows its bottom edge. Nested vertical scrolls beyond page one's end
 * pull it up at half speed. When the scroll stops, a Scroller animates its translation to 0 (page
 * one shown) or to minus its height (page two shown), stepped by ScrollRunnable on a Handler.
 * pageState records which page is settled, while nestedScrolling and pendingOffset cover a Page's
 * drag mode reported through PageContainer. restorePage and hidePage start the same animations
 * from code.
 */
package garsaro.family.widget;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import garsaro.family.R;

import java.lang.ref.WeakReference;

public class PageBehavior extends CoordinatorLayout.Behavior {

    private static final int PAGE_STATE_ONE = 1;
    private static final int PAGE_STATE_TWO = 2;

    /**
     * Set in layoutDependsOn; every method that reads them needs that call to have run first.
     */
    private WeakReference<View> pageOneRef;
    private WeakReference<View> containerRef;
    private int pageState = PAGE_STATE_ONE;
    /**
     * Unconsumed scroll summed over one nested gesture, reset when the gesture stops.
     */
    private int scrollDelta = 0;
    private Scroller scroller;
    private Handler handler;
    /**
     * Pixel distance from a settled position beyond which a released drag switches pages.
     */
    private float snapThreshold;
    /**
     * Set by PageContainer as baseOffset minus its scroll position. It is read instead of the
     * translation when the scroll stops in drag mode.
     */
    private int pendingOffset = 0;
    /**
     * 1 while a Page is in drag mode during the current nested scroll, else 0. While it is 1,
     * restorePage and hidePage start no animation.
     */
    private int nestedScrolling = 0;
    public PageStateListener listener;

    public PageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
        snapThreshold = context.getResources().getDimensionPixelSize(R.dimen.gap);
    }

    private View getPageOne() {
        return pageOneRef.get();
    }

    public void restorePage() {
        View pageOne = getPageOne();
        float translationY = pageOne.getTranslationY();

        // Animates only from a settled page two outside drag mode. The runnable is posted either
        // way and just continues any running animation. Example: translation -800 scrolls by +800
        // to 0.
        if (pageState == PAGE_STATE_TWO && nestedScrolling == 0) {
            containerRef.get().setScrollY(0);
            pageOne.setScrollY(0);

            scroller.startScroll(0, (int) translationY, 0, (int) (-translationY));
            pageState = PAGE_STATE_ONE;
            if (listener != null) {
                listener.onPageShown();
            }
        }
        handler.post(new ScrollRunnable());
    }

    public void setPendingOffset(int offset) {
        pendingOffset = offset;
    }

    public void setPageListener(PageStateListener listener) {
        this.listener = listener;
    }

    public void hidePage() {
        View pageOne = getPageOne();
        float translationY = pageOne.getTranslationY();
        // Page one's scroll is set to its measured height even when no animation starts. Example:
        // height 800 at translation 0 scrolls by -800.
        pageOne.setScrollY(pageOne.getMeasuredHeight());

        if (pageState == PAGE_STATE_ONE && nestedScrolling == 0) {
            scroller.startScroll(0, (int) translationY, 0, (int) (-pageOne.getMeasuredHeight() - translationY));
            pageState = PAGE_STATE_TWO;
            if (listener != null) {
                listener.onPageHidden();
            }

        }
        handler.post(new ScrollRunnable());
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == R.id.pageOne) {
            pageOneRef = new WeakReference<View>(dependency);
            containerRef = new WeakReference<View>(child);

            return true;
        }

        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The child's top follows page one's bottom: height 800 at translation -300 gives 500.
        child.setTranslationY(dependency.getMeasuredHeight() + dependency.getTranslationY());
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Laid out at the top, so translation alone decides where the child shows.
        child.layout(0, 0, parent.getWidth(), child.getMeasuredHeight());
        return true;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        if (pageState == PAGE_STATE_ONE) {
            if (dyUnconsumed > 0) {
                View pageOne = getPageOne();
                scrollDelta -= dyUnconsumed;
                // Upward overscroll moves page one at half rate: two steps of 40 make scrollDelta
                // -80 and translation -40.
                float translate = 0.5f * scrollDelta;
                pageOne.setTranslationY(translate);
            }

            // If page one has moved up and its content scrolls back down, page one switches into
            // drag mode from its current translation.
            if (pageOneRef.get().getTranslationY() < 0 && dyConsumed < 0) {
                nestedScrolling = 1;
                ((Page) pageOneRef.get()).setScrollAndOffset(false, pageOneRef.get().getTranslationY());
            }
        } else if (pageState == PAGE_STATE_TWO) {
            if (dyUnconsumed < 0) {
                View pageOne = getPageOne();
                scrollDelta += dyUnconsumed;
                // Pulling down past the child's top brings page one back at half rate: height 800
                // and scrollDelta -100 give -750.
                float translate = (int) (-pageOne.getMeasuredHeight() - 0.5f * scrollDelta);
                pageOne.setTranslationY(translate);
            }

            // On page two the child, not page one, is switched to drag mode, so the child must be
            // a Page here.
            if (pageOneRef.get().getTranslationY() > -pageOneRef.get().getHeight() && dyConsumed > 0) {
                nestedScrolling = 1;
                ((Page) child).setScrollAndOffset(false, pageOneRef.get().getTranslationY());
            }
        }

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // A new touch stops any snap animation, and only vertical nested scrolls are accepted.
        scroller.abortAnimation();
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
        scrollDelta = 0;

        View pageOne = getPageOne();
        float translationY = pageOne.getTranslationY();

        if (pageState == PAGE_STATE_ONE) {
            if (nestedScrolling == 0) {
                // Example: with a threshold of 48, translation -60 snaps to page two and -30
                // returns to 0.
                if (translationY < -snapThreshold) {
                    scroller.startScroll(0, (int) translationY, 0, (int) (-pageOne.getMeasuredHeight() - translationY));
                    pageState = PAGE_STATE_TWO;
                    if (listener != null) {
                        listener.onPageHidden();
                    }
                } else {
                    scroller.startScroll(0, (int) translationY, 0, (int) (-translationY));
                }
            } else {
                // Drag mode ends here; the last offset from PageContainer decides the snap instead
                // of the live translation.
                nestedScrolling = 0;
                if (pendingOffset < -snapThreshold) {
                    scroller.startScroll(0, pendingOffset, 0, -pageOne.getMeasuredHeight() - pendingOffset);
                    pageState = PAGE_STATE_TWO;
                    if (listener != null) {
                        listener.onPageHidden();
                    }
                } else {
                    scroller.startScroll(0, pendingOffset, 0, -pendingOffset);
                }
            }
        } else if (pageState == PAGE_STATE_TWO) {
            if (nestedScrolling == 0) {
                // Example: height 800 and threshold 48 put the cut at -752, so -760 stays on page
                // two and -700 returns to page one.
                if (translationY < -pageOne.getMeasuredHeight() + snapThreshold) {
                    scroller.startScroll(0, (int) translationY, 0, (int) (-pageOne.getMeasuredHeight() - translationY));
                } else {
                    scroller.startScroll(0, (int) translationY, 0, (int) (-translationY));
                    pageState = PAGE_STATE_ONE;
                    if (listener != null) {
                        listener.onPageShown();
                    }
                }
            } else {
                nestedScrolling = 0;
                if (pendingOffset < -pageOne.getMeasuredHeight() + snapThreshold) {
                    scroller.startScroll(0, pendingOffset, 0, -pageOne.getMeasuredHeight() - pendingOffset);
                } else {
                    scroller.startScroll(0, pendingOffset, 0, -pendingOffset);
                    pageState = PAGE_STATE_ONE;
                    if (listener != null) {
                        listener.onPageShown();
                    }
                }
            }
        }
        handler.post(new ScrollRunnable());
    }

    private class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            // Each pass copies the scroller's current value to page one and reposts until the
            // animation ends. onDependentViewChanged then moves the child along.
            if (scroller.computeScrollOffset()) {
                getPageOne().setTranslationY(scroller.getCurrY());
                handler.post(this);
            }
        }
    }

    public interface PageStateListener {
        void onPageShown();

        void onPageHidden();
    }
}
