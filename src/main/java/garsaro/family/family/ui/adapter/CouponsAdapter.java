/*
 * Binds Coupon entries into item_coupon rows. Each row shows the name, validity period, amount,
 * spending threshold, a chosen marker and a left background that differs for usable and unusable
 * coupons. Amounts print without decimals when whole and with two decimals otherwise.
 */
package garsaro.family.family.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Coupon;

import java.util.List;

/**
 * 功能：优惠券列表适配器
 */

public class CouponsAdapter extends BaseQuickAdapter{

    public CouponsAdapter(@Nullable List data) {
        super(R.layout.item_coupon, data);
    }

    protected void bindCoupon(BaseViewHolder helper, Coupon item){
        TextView amount = helper.getView(R.id.tv_amount);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_period,
                        String.format(mContext.getResources().getString(R.string.period_of_validity),item.getFromTime(), item.getToTime())
                );
        // A remainder of 0 means a whole amount, so 20.0 prints as 20 and 19.5 prints as 19.50.
        if (item.getAmount()%1.00 == 0) {
            amount.setText(String.format("%.0f", item.getAmount()));
        } else {
            amount.setText(String.format("%.2f", item.getAmount()));
        }
        TextView threshold = helper.getView(R.id.tv_threshold);
        String thresholdText = "";
        // A limit of zero or less means no minimum spend and shows 无门槛. Otherwise the limit is
        // wrapped as 满…可用, so 100.0 gives 满100可用 and 99.9 gives 满99.90可用.
        if (item.getOrderLimitAmount()<=0) {
            thresholdText = "无门槛";
        } else {
            if (item.getOrderLimitAmount()%1.00 == 0) {
                thresholdText = "满"+String.format("%.0f", item.getOrderLimitAmount())+"可用";
            } else {
                thresholdText = "满"+String.format("%.2f", item.getOrderLimitAmount())+"可用";
            }
        }
        threshold.setText(thresholdText);
        ImageView choose = helper.getView(R.id.iv_choose);
        if (item.isChoose()) {
            choose.setVisibility(View.VISIBLE);
        } else {
            choose.setVisibility(View.GONE);
        }
        View viewLeft = helper.getView(R.id.view_left);
        // Only the drawable differs between usable and unusable coupons; every other field binds
        // the same way.
        Drawable drawable = item.isUsable() ? mContext.getResources().getDrawable(R.mipmap.bg_coupon_left)
                :mContext.getResources().getDrawable(R.mipmap.bg_coupon_left_unusable);
        viewLeft.setBackground(drawable);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCoupon(helper, (Coupon) item);
    }
}
