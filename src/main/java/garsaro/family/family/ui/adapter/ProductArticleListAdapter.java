package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Article;
import garsaro.family.util.ImageLoader;

import java.util.List;

public class ProductArticleListAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public ProductArticleListAdapter(@Nullable List<Article> data) {
        super(R.layout.item_product_article, data);
    }

    /**
     * The title is set directly, and the thumbnail load is handed to ImageLoader with this row's
     * ImageView, so each bind starts a new load for the current item.
     */
    protected void bindArticle(BaseViewHolder holder, Article item) {
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView ivImg = holder.getView(R.id.iv_img);
        ImageLoader.loadRoundedImage(mContext,item.getThumbnail(),ivImg,20);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Article article) {
        bindArticle(baseViewHolder,article);
    }
}
