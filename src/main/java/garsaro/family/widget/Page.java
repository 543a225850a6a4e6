/*
 * NestedScrollView with a drag mode that PageBehavior switches on. While scrollable is true it
 * scrolls normally. Once set false, move events become vertical finger deltas reported with
 * baseOffset to the ScrollListener. Up or cancel then reports -10000 and restores normal
 * scrolling.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class Page extends NestedScrollView {

    private boolean scrollable = true;
    private ScrollListener scrollListener;
    private float baseOffset;
    private float lastRawY = 0;

    public Page(Context context) {
        this(context, null);
    }

    public Page(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Page(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration.getTouchSlop();
    }

    /**
     * baseOffset is passed through unchanged with every drag report.
     */
    public void setScrollAndOffset(boolean scrollable, float baseOffset) {
        this.scrollable = scrollable;
        this.baseOffset = baseOffset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollable) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float rawY;
                float offset;
                // A lastRawY of 0 marks the first move after a reset, which reports a fixed 1.
                // Example: raw y 500 then 480 gives -20 on the second move.
                if (lastRawY != 0) {
                    rawY = event.getRawY();
                    offset = rawY - lastRawY;
                } else {
                    offset = 1;
                    rawY = event.getRawY();
                }
                lastRawY = rawY;

                if (scrollListener != null) {
                    scrollListener.onDrag(offset, baseOffset);
                }

                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // -10000 tells the listener that the drag has ended
                if (scrollListener != null) {
                    scrollListener.onDrag(-10000, baseOffset);
                }

                // Drag mode lasts one gesture; the next gesture scrolls normally and starts from a
                // fresh lastRawY.
                scrollable = true;
                lastRawY = 0;

                return true;

            // Down and other actions are consumed in drag mode so the rest of the gesture keeps
            // arriving here.
            default:
                return true;
        }
    }

    public void setScrollAble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onDrag(float offset, float baseOffset);
    }

}
