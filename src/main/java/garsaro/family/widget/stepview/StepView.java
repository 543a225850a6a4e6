/*
 * A RecyclerView that shows a list of items as rows of three text lines each. setDatas copies the
 * items into its own list, which the inner adapter reads by position, and a BindViewListener fills
 * each row's lines from its item. Rows are built in code: a vertical LinearLayout holding a 14sp
 * line followed by two 12sp lines. The first row's first line gets its own color.
 */
package garsaro.family.widget.stepview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import garsaro.family.util.DensityUtil;

/**
 * A vertical list of steps, newest first; each step has three lines of text that the
 * BindViewListener fills from the step's item.
 */
public class StepView extends RecyclerView {

    public interface BindViewListener {
        void onBindView(TextView firstLine, TextView secondLine, TextView thirdLine, Object item);
    }

    /**
     * Holds its own copy of the item references, so later changes to the caller's list show only
     * after the next setDatas.
     */
    private final List<Object> datas = new ArrayList<>();
    private BindViewListener bindViewListener;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new StepAdapter());
    }

    public void setDatas(List<?> items) {
        datas.clear();
        datas.addAll(items);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Rebinds the existing rows so that rows bound before this listener was set get filled by it.
     */
    public void setBindViewListener(BindViewListener listener) {
        bindViewListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    private class StepAdapter extends Adapter<StepHolder> {

        @Override
        public StepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = DensityUtil.dp2px(parent.getContext(), 10);
            // The bottom padding is 0, so the gap between two rows comes only from the next row's
            // top padding.
            row.setPadding(padding, padding, padding, 0);
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StepHolder(row);
        }

        /**
         * The color is set on every bind because holders are recycled; otherwise a holder first
         * used at position 0 would keep the highlight color at other positions.
         */
        @Override
        public void onBindViewHolder(StepHolder holder, int position) {
            // the newest step stands out
            holder.firstLine.setTextColor(position == 0 ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
            // With no listener, only the color is set and the lines' text is left as it was.
            if (bindViewListener != null) {
                bindViewListener.onBindView(holder.firstLine, holder.secondLine, holder.thirdLine, datas.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    private static class StepHolder extends ViewHolder {
        final TextView firstLine;
        final TextView secondLine;
        final TextView thirdLine;

        /**
         * The order of these calls fixes the vertical order of the lines in the row.
         */
        StepHolder(LinearLayout row) {
            super(row);
            firstLine = line(row, 14);
            secondLine = line(row, 12);
            thirdLine = line(row, 12);
        }

        private static TextView line(LinearLayout row, int size) {
            TextView text = new TextView(row.getContext());
            // The int overload of setTextSize takes the size in sp.
            text.setTextSize(size);
            text.setTextColor(Color.parseColor("#666666"));
            row.addView(text);
            return text;
        }
    }
}
