/*
 * Grid layout manager that sizes itself to fit all its items. onMeasure measures each item through
 * measureItem, which borrows the item's view from the recycler, measures it and returns it,
 * writing the size into the shared measuredSize array. onMeasure sums one item per row or column,
 * and EXACTLY specs override the sum.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;


public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Reused across items: index 0 holds the width and index 1 the height, both including margins.
     * If measureItem returns early, the previous item's numbers remain.
     */
    private int[] measuredSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureItem(recycler, state, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);
            if (getOrientation() == HORIZONTAL) {
                // Only the first item of each row or column adds to the total. With span 3 and 7
                // vertical items, items 0, 3 and 6 give three row heights. The cross size comes
                // from item 0 alone.
                if (i % span == 0) {
                    width = width + measuredSize[0];
                }
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + measuredSize[1];
                }
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }
        // EXACTLY sizes win over the content sum; other modes keep the sum.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    private void measureItem(RecyclerView.Recycler recycler, RecyclerView.State state, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // The recycler hands out positions below the layout state's count only.
        if (position >= state.getItemCount()) {
            return;
        }
        try {
            View view = recycler.getViewForPosition(position);

            if (view == null) {
                return;
            } else {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);

                // Margins count toward the size, and the view then goes back to the recycler for
                // later layout. A thrown exception is printed and leaves the array unchanged.
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

                recycler.recycleView(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
