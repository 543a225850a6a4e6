/*
 * Shows meeting photos in item_meeting_image rows, loading each MeetingImage url into iv_image
 * through ImageLoader.loadImageWithDefaults. convert casts every list item to MeetingImage before
 * binding.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.MeetingImage;
import garsaro.family.util.ImageLoader;

import java.util.List;

public class MeetingImageAdapter extends BaseQuickAdapter {

    public MeetingImageAdapter(@Nullable List data) {
        super(R.layout.item_meeting_image, data);
    }

    protected void bindItem(BaseViewHolder helper, MeetingImage item) {
        ImageView image = helper.getView(R.id.iv_image);
        ImageLoader.loadImageWithDefaults(mContext, item.getUrl(), image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MeetingImage) o);
    }
}
