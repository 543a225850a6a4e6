/*
 * Binds nothing: convert is empty, so each Integer in the list only yields a row showing its
 * layout exactly as inflated, and the list length sets how many rows appear.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;

import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;

import java.util.List;

public class EmptyIntegerAdapter extends ClickableRecyclerAdapter<Integer> {
    public EmptyIntegerAdapter(Context context, List<Integer> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, Integer item) {
    }
}
