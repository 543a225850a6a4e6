/*
 * Binds address entries to rows showing the full address, name, phone and a default marker.
 * convert casts each item to Address for bindItem.
 */
package garsaro.family.family.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Address;

public class MineAddressadapter extends BaseQuickAdapter {

    protected MineAddressadapter() {
        super(0);
    }

    /**
     * Province, city, getDist and address are concatenated with no separator between them.
     */
    protected void bindItem(BaseViewHolder helper, Address item) {
        helper.setText(R.id.tv_address_detail, item.getProvince() + item.getCity() + item.getDist() + item.getAddress())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getPhone());
        TextView textView = helper.getView(R.id.tv_default);
        // Only an isDefault value of exactly 1 shows the default label; any other value hides it.
        textView.setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (Address) o);
    }
}
