/*
 * Shows each product's name and loads its thumbnail into the row icon with Glide, using the layout
 * passed in by the caller.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.Product;

import java.util.List;

public class ProductAdapter extends ClickableRecyclerAdapter<Product> {

    public ProductAdapter(Context context, List<Product> value, int layoutResId) {
        super(context, value, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, Product value) {
        holder.setText(R.id.tv_name, value.getName());
        ImageView icon = (ImageView) holder.findView(R.id.iv_icon);
        // Glide is bound to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(context).load(value.getThumbnail()).into(icon);
    }
}
