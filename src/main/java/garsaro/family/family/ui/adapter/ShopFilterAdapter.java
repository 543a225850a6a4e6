/*
 * Shows shop filter options as text views. Each view's selected state follows the item's selected
 * flag on every bind, so changing the flag and refreshing the adapter updates the highlight.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.FilterItem;

import java.util.List;

public class ShopFilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    public ShopFilterAdapter(@Nullable List<FilterItem> data) {
        super(R.layout.item_shop_filter, data);
    }


    protected void bindFilterItem(BaseViewHolder holder, FilterItem item) {
        TextView tvFilter = holder.getView(R.id.tv_filter);
        tvFilter.setText(item.getName());
        // setSelected is set on every bind, both true and false, so a recycled view never keeps a
        // highlight from another item.
        tvFilter.setSelected(item.isSelected());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterItem filterItem) {
        bindFilterItem(baseViewHolder,filterItem);
    }
}
