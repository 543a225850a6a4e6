/*
 * Shows product articles as a title plus a thumbnail with rounded corners, always using the
 * item_product_article layout instead of a caller-supplied one.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.ProductArticle;
import garsaro.family.util.ImageLoader;

import java.util.List;

public class ProductArticleAdapter extends ClickableRecyclerAdapter<ProductArticle>{
    public ProductArticleAdapter(Context context, List<ProductArticle> value) {
        super(context, value, R.layout.item_product_article);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, ProductArticle value) {

        ImageView iv_img = (ImageView) holder.findView(R.id.iv_img);
        holder.setText(R.id.tv_title, value.getTitle());

        // The radius of 20 is passed straight to ImageLoader.loadRoundedImage, and that method's
        // code decides what unit the value is in.
        ImageLoader.loadRoundedImage(context, value.getThumbnail(), iv_img, 20);

    }
}
