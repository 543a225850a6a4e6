/*
 * Binds DealerStory entries into item_dealer_story rows, showing a circle-cropped author avatar
 * loaded through Glide, the author name and the story title.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.DealerStory;

import java.util.List;

/**
 * 功能：经销商天地列表适配器
 */

public class DealerStoryAdapter extends BaseQuickAdapter {

    public DealerStoryAdapter(@Nullable List data) {
        super(R.layout.item_dealer_story, data);
    }

    /**
     * Without an author the default avatar and an empty name are shown. The title is always set.
     */
    protected void bindStory(BaseViewHolder helper, DealerStory item){
        ImageView pic = (ImageView) helper.getView(R.id.iv_avatar);

        // Crops the avatar to a circle and shows the default avatar as a placeholder while the
        // header image loads.
        RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.information_avatar);
        if (item.getAuthor()!=null) {
            // An author with an empty header URL gets the default avatar set directly instead of a
            // Glide load.
            if (!TextUtils.isEmpty(item.getAuthor().getHeaderUrl())) {
                com.bumptech.glide.Glide
                        .with(mContext)
                        .load(item.getAuthor().getHeaderUrl())
                        .apply(options)
                        .into(pic);
            } else {
                pic.setImageResource(R.mipmap.information_avatar);
            }
            helper.setText(R.id.tv_name, item.getAuthor().getName());
        } else {
            // Clearing cancels any Glide request still pending for this recycled ImageView, so an
            // earlier row's avatar cannot arrive later and replace the default.
            com.bumptech.glide.Glide.with(mContext).clear(pic);
            pic.setImageResource(R.mipmap.information_avatar);
            helper.setText(R.id.tv_name, "");
        }
        helper.setText(R.id.tv_title, item.getTitle());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStory(helper, (DealerStory) item);
    }
}
