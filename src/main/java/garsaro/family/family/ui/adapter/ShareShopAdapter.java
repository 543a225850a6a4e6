/*
 * Inflates item_share_shop for each ShareShop, but the bind step writes nothing, so every row
 * shows only the layout's fixed content.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.ShareShop;

import java.util.List;

public class ShareShopAdapter extends BaseQuickAdapter<ShareShop, BaseViewHolder> {
    public ShareShopAdapter(@Nullable List<ShareShop> data) {
        super(R.layout.item_share_shop, data);
    }

    /**
     * No field of the ShareShop is read here, so rows for different items look the same.
     */
    protected void bindShareShop(BaseViewHolder holder, ShareShop item) {
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShareShop shareShop) {
        bindShareShop(baseViewHolder,shareShop);
    }
}
