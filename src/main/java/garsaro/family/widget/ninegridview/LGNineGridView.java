package garsaro.family.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import garsaro.family.util.ImageLoader;

/**
 * Up to nine images in a grid of three columns (one image alone takes the whole width); a tap
 * reports the image's index and view.
 */
public class LGNineGridView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private static final int COLUMNS = 3;
    private final int gap;
    private OnItemClickListener listener;

    public LGNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setUrls(ArrayList<String> urls) {
        removeAllViews();
        for (int i = 0; i < urls.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int position = i;
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position, v);
                }
            });
            addView(image);
            ImageLoader.loadImage(getContext(), urls.get(i), image);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private int cellSize(int width) {
        return getChildCount() == 1 ? width : (width - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int rows = (count + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, count == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % COLUMNS) * (cell + gap);
            int top = (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
