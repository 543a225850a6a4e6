/*
 * Binds Option entries into item_bottom_option rows, showing only each option's text.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Option;

import java.util.List;

/**
 * 功能：底部选项列表适配器
 */

public class BottomListAdapter extends BaseQuickAdapter {
    public BottomListAdapter(@Nullable List data) {
        super(R.layout.item_bottom_option, data);
    }

    protected void bindOption(BaseViewHolder helper, Option item){
        helper.setText(R.id.tv_text, item.getText());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The base adapter calls this for each row, and the list must hold only Option objects for
        // the cast to succeed.
        bindOption(helper, (Option) item);
    }
}
