/*
 * Binds each goods line of an order being submitted: the image loaded with Glide, the name, the
 * specification, the price and the quantity, with no click handling.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.SubMitGoodsBean;

import java.util.List;

public class SubmitGoodsAdapter extends ClickableRecyclerAdapter<SubMitGoodsBean> {
    public SubmitGoodsAdapter(Context mContext, List<SubMitGoodsBean> mData, int layoutResId) {
        super(mContext, mData, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, SubMitGoodsBean data) {
        Glide.with(context).load(data.getGoodImg()).into((ImageView) holder.findView(R.id.iv_goods));
        holder.setText(R.id.tv_goods, data.getGoodName());
        // Appending the empty string passes the specification to setText as text, whatever its
        // type.
        holder.setText(R.id.tv_goodsSpecification, data.getGoodsSpecification()+"");
        holder.setText(R.id.tv_price,data.getPrice());
        holder.setText(R.id.tv_count, data.getGoodNum());


    }
}
