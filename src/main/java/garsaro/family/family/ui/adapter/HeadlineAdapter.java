/*
 * Binds Headline entries as either date headers (type 1) or article rows with a title and a
 * Glide-loaded thumbnail (type 2).
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.util.DensityUtils;
import garsaro.family.util.RoundedCornersTransformation;
import garsaro.family.family.bean.Headline;

import java.util.List;

public class HeadlineAdapter extends BaseMultiItemQuickAdapter {

    public HeadlineAdapter(@Nullable List data) {
        super(data);
        addItemType(1, R.layout.item_headline_time);
        addItemType(2, R.layout.item_article);
    }

    protected void bindItem(BaseViewHolder helper, Headline item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Shows the first ten characters of the release time. A release time shorter than
                // ten characters throws StringIndexOutOfBoundsException, and a null one throws
                // NullPointerException.
                helper.setText(R.id.tv_time, item.getReleaseTime().substring(0,10));
                break;
            case 2:
                helper.setText(R.id.title, item.getTitle());
                ImageView ivImage = helper.getView(R.id.iv_image);
                // Builds a new transformation on each bind with a 12 dp radius converted to pixels
                // and all four corner flags passed as false. The placeholder image shows until the
                // thumbnail loads.
                RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(mContext, DensityUtils.dpToPx(12.0F));
                cornersTransformation.setCorners(false, false, false, false);
                RequestOptions options = RequestOptions.bitmapTransform(cornersTransformation).placeholder(R.mipmap.placeholder);
                Glide.with(mContext).load(item.getThumbnail()).apply(options).into(ivImage);
                break;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Headline) item);
    }
}
