/*
 * Each SpecificationBean row shows its name above a nested four-column grid of options. The
 * options come from splitting sContent on commas and are drawn by CheckedAdapter. Every option
 * gets the parent row's position as its id, so CheckedAdapter's EventBus message shows which group
 * a choice came from. A new option list and adapter are built on every bind, so choices are
 * cleared whenever a row rebinds.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.CheckedBean;
import garsaro.family.family.bean.SpecificationBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpecificationAdapter extends ClickableRecyclerAdapter<SpecificationBean> {
    public SpecificationAdapter(Context context, List<SpecificationBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int adapterPosition, SpecificationBean item) {
        TextView tvtype = (TextView) holder.findView(R.id.tv_type);
        tvtype.setText(item.getSName());
        // Example: "S,M,L" gives three options. A value with no comma gives a single option.
        List<String> options = Arrays.asList(item.getSContent().split(","));
        RecyclerView recy = (RecyclerView) holder.findView(R.id.rv_specification);
        // Nested scrolling is disabled, so the outer list handles scrolling and the grid keeps its
        // full height inside the row.
        recy.setNestedScrollingEnabled(false);
        recy.setFocusable(false);
        recy.setLayoutManager(new GridLayoutManager(context, 4));
        List<CheckedBean> checkedBeans = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            CheckedBean checkedBean = new CheckedBean();
            checkedBean.setTitle(options.get(i));
            // The row position stands in as the group id for every option in this row.
            checkedBean.setId(adapterPosition);
            checkedBean.setChecked(false);
            checkedBeans.add(checkedBean);
        }
        recy.setAdapter(new CheckedAdapter(context, checkedBeans, R.layout.item_shop_g));
    }
}
