/*
 * Binds FilterItem rows as a name shown in the primary color when the item is selected and in
 * black otherwise.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.FilterItem;

import java.util.List;

public class FilterItemAdapter extends BaseQuickAdapter {

    public FilterItemAdapter(@Nullable List data) {
        super(R.layout.item_filter, data);
    }

    protected void bindItem(BaseViewHolder helper, FilterItem item) {
        TextView tv_item_name = helper.getView(R.id.tv_item_name);
        helper.setText(R.id.tv_item_name, item.getName());
        // One of the two colors is set on every bind, so a recycled row never keeps the previous
        // item's selection color.
        tv_item_name.setTextColor(item.isSelected() ? mContext.getResources().getColor(R.color.color_primary) : mContext.getResources().getColor(R.color.text_black));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (FilterItem) item);
    }
}
