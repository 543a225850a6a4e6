/*
 * Shows each material category as a row with its name followed by >>>, plus its icon loaded
 * through ImageLoader when the category has an image.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.MaterialTypeBean;
import garsaro.family.util.ImageLoader;

import java.util.List;

public class MaterialTypeAdapter2 extends ClickableRecyclerAdapter<MaterialTypeBean> {


    public MaterialTypeAdapter2(Context context, List<MaterialTypeBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, MaterialTypeBean item) {
        // A category named Books shows as Books>>>.
        holder.setText(R.id.tv_type, item.getName() + ">>>");
        // With a null image no load is started, so the icon view keeps whatever it showed before
        // this bind.
        if (item.getClassifyImg() != null) {
            ImageLoader.loadImageWithDefaults(context, item.getClassifyImg(), (ImageView) holder.findView(R.id.iv_icon));
        }
    }
}
