/*
 * Shows a partial-shadow popup holding a single-choice list of filter items. Callers fill it
 * through setFilterItems. A tap clears every selection flag, marks the tapped item, reports that
 * item's name to the listener and closes the popup. The adapter is bound to the list object this
 * popup owns, so that list is changed in place and never swapped.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import garsaro.family.R;
import garsaro.family.listener.FilterSelectListener;
import garsaro.family.family.bean.FilterItem;
import garsaro.family.family.ui.adapter.FilterItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选弹出框
 */

public class FilterPopupView extends com.lxj.xpopup.impl.PartShadowPopupView {
    private MaxHeightRecyclerView recyclerView;
    private FilterItemAdapter adapter;
    /**
     * The adapter holds this same list instance, so replacing the field instead of mutating it
     * would leave the adapter showing stale rows.
     */
    private List<FilterItem> filterItems=new ArrayList<>();
    private FilterSelectListener listener;
    public FilterPopupView(@NonNull Context context, FilterSelectListener listener) {
        super(context);
        this.listener=listener;
        recyclerView=(MaxHeightRecyclerView)findViewById(R.id.rc_filter_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new FilterItemAdapter(filterItems);
        recyclerView.setAdapter(adapter);
        // The position comes from the adapter, which reads the same list, so get(position) picks
        // the tapped item.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (FilterItem item:filterItems){
                item.setSelected(false);
            }
            filterItems.get(position).setSelected(true);
            this.adapter.notifyItemChanged(position);
            // The listener gets the name only, not the item or its position.
            listener.onFilterSelected(filterItems.get(position).getName());
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.filter_popup;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        Log.e("onCreate","onCreate");
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public void setFilterItems(List<FilterItem> filterItems){
        // Clears and then copies, so the adapter's reference stays valid and the caller's list is
        // not kept.
        this.filterItems.clear();
        this.filterItems.addAll(filterItems);
        adapter.notifyDataSetChanged();
    }


}
