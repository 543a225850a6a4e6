/*
 * Fills a coupon row from a DiscountListBean with the discount amount, minimum spend, title,
 * platform and validity, and adds no click handling.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.DiscountListBean;

import java.util.List;

public class CouponListAdapter extends ClickableRecyclerAdapter<DiscountListBean> {

    public CouponListAdapter(Context context, List<DiscountListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DiscountListBean data) {
        // Shows the amount taken off, e.g. minusPrice 10 gives ￥10.
        holder.setText(R.id.tv_coupon_price,"￥"+data.getMinusPrice());
        // Shows the minimum order amount inside 满…使用, e.g. fullPrice 100 gives 满100使用.
        holder.setText(R.id.tv_coupon_describe,"满"+data.getFullPrice()+"使用");
        holder.setText(R.id.tv_coupon_title,data.getTitle());
        // Platform 1 and 3 both show "all platforms" and 2 shows "mobile". Any other value writes
        // no platform text.
        switch (data.getPlatform()){
            case 1:
            case 3:
                holder.setText(R.id.tv_coupon_platform,"适用平台：全平台");
                break;
            case 2:
                holder.setText(R.id.tv_coupon_platform,"适用平台：移动端");
                break;
        }
        holder.setText(R.id.tv_coupon_time,"有效期限"+data.getValidityTime());

    }
}
