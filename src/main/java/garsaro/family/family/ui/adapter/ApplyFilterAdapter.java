/*
 * Binds TaxProduct entries into item_apply_filter rows, one product name per row, and takes each
 * row's selected state from the product.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.TaxProduct;

import java.util.List;

/**
 * 功能：申请筛选窗，适配器
 */

public class ApplyFilterAdapter extends BaseQuickAdapter {

    public ApplyFilterAdapter(@Nullable List data) {
        super(R.layout.item_apply_filter, data);
    }

    protected void bindProduct(BaseViewHolder helper, TaxProduct item){
        TextView tvName = helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getName());
        // Setting the selected state lets any state-dependent styling on the TextView follow the
        // product's flag.
        tvName.setSelected(item.isSelected());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindProduct(helper, (TaxProduct) item);
    }
}
