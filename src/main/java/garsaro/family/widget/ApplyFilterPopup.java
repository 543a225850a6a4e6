/*
 * Shows a partial-shadow popup with a three-column grid of TaxProduct items that the user switches
 * on and off. setItems() gives the list to a new adapter, and each tap flips that item's selected
 * flag in the stored list. Confirm calls onConfirm() without passing any data, so the caller reads
 * the selections from the list it passed in.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.xpopup.impl.PartShadowPopupView;

import garsaro.family.R;
import garsaro.family.family.bean.TaxProduct;
import garsaro.family.family.ui.adapter.ApplyFilterAdapter;

import java.util.List;

public class ApplyFilterPopup extends PartShadowPopupView implements View.OnClickListener {

    private RecyclerView recyclerView;
    private ApplyFilterAdapter adapter;
    private List<TaxProduct> items;
    private ApplyFilterListener listener;

    public interface ApplyFilterListener {
        void onConfirm();
    }

    public ApplyFilterPopup(@NonNull Context context, ApplyFilterListener listener) {
        super(context);
        this.listener = listener;
        recyclerView = (RecyclerView) findViewById(R.id.rc_types);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 3));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.apply_filter_pop;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm has no break: it calls onConfirm() and then falls into the cancel case,
            // which dismisses.
            case R.id.tv_confirm:
                listener.onConfirm();
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setItems(List<TaxProduct> items) {
        this.items = items;
        adapter = new ApplyFilterAdapter(this.items);
        recyclerView.setAdapter(adapter);
        // This flips the flag and redraws the whole grid, so any number of items can be selected
        // at once.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.items.get(position).setSelected(!this.items.get(position).isSelected());
            this.adapter.notifyDataSetChanged();
        });
    }
}
