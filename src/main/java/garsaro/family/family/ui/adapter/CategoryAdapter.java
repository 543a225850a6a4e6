/*
 * Binds each category row. The row shows the category name as a header and its entries as a nested
 * four-column grid of CategoryChildAdapter cells, built afresh on every bind.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.CateGoryBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends ClickableRecyclerAdapter<CateGoryBean> {
    public CategoryAdapter(Context context, List<CateGoryBean> data, int layoutid) {
        super(context, data, layoutid);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, CateGoryBean cateGoryBean) {
        holder.setText(R.id.tv_type, cateGoryBean.getName());
        RecyclerView rv = (RecyclerView) holder.findView(R.id.rv_child_screen);
        // Copies the entries into a new list in the same order, so the child adapter holds its own
        // list while the entry objects stay shared with the bean.
        List<CateGoryBean.DataBean> mData = new ArrayList<>();
        for (int i = 0; i < cateGoryBean.getData().size(); i++) {
            mData.add(cateGoryBean.getData().get(i));
        }
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        // Vertical scrolling is off here and nested scrolling is off above, so the grid lays out
        // all its cells and the outer list does the scrolling.
        rv.setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        CategoryChildAdapter childAdapter = new CategoryChildAdapter(context, mData, R.layout.item_goods_screen_child);
        rv.setAdapter(childAdapter);
    }
}
