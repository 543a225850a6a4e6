/*
 * Binds Article entries into the same item_article layout as the main article list but without the
 * type label. Each row shows its title and a thumbnail loaded through Glide with a rounded-corners
 * transformation and a placeholder.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.util.DensityUtils;
import garsaro.family.util.RoundedCornersTransformation;
import garsaro.family.family.bean.Article;

import java.util.List;

/**
 * 功能：文章更多列表适配器
 */

public class ArticleMoreAdapter extends BaseQuickAdapter{

    public ArticleMoreAdapter(@Nullable List data) {
        super(R.layout.item_article, data);
    }
    
    protected void bindArticle(BaseViewHolder helper, Article item){
        helper.setText(R.id.title, item.getTitle());
        ImageView image = helper.getView(R.id.iv_image);
        String[] picUrls =new String[0];
        if (!TextUtils.isEmpty(item.getPicture())) {
            picUrls = item.getPicture().split(",");
        }
        if (picUrls.length>0) {
            String url = picUrls[0];
        }
        // The shared layout has a type label. GONE hides it and frees its space, and it is set on
        // every bind so that no row shows it.
        helper.getView(R.id.type_name).setVisibility(View.GONE);
        // The radius is 12dp converted to pixels for the current screen density.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, DensityUtils.dpToPx(12.0F));
        transformation.setCorners(false, false, false, false);
        RequestOptions options = RequestOptions.bitmapTransform(transformation).placeholder(R.mipmap.placeholder);
        // Glide replaces any earlier request on this recycled ImageView, so a stale thumbnail is
        // not left showing.
        com.bumptech.glide.Glide
                .with(mContext)
                .load(item.getThumbnail())
                .apply(options)
                .into(image);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast is unchecked, so a non-Article entry in the list throws ClassCastException.
        bindArticle(helper, (Article) item);
    }
}
