/*
 * Binds each material type to a row that shows only its name, using the single layout given to the
 * constructor, and adds no click handling of its own.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.MaterialTypeBean;

import java.util.List;

public class MaterialTypeAdapter extends ClickableRecyclerAdapter<MaterialTypeBean> {
    public MaterialTypeAdapter(Context mContext, List<MaterialTypeBean> mData, int layoutResId) {
        super(mContext, mData, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, MaterialTypeBean data) {
        holder.setText(R.id.tv_type, data.getName());
    }
}
