/*
 * Binds the same coupon fields as the coupon list and adds a row click that opens
 * CouponDetailActivity, passing the coupon's fields as intent extras. RxView turns row taps into
 * an Observable. throttleFirst lets the first tap through and drops the taps that follow within
 * 500 ms, so a quick double tap opens a single detail screen.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.jakewharton.rxbinding.view.RxView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.ui.activity.coupondetail.CouponDetailActivity;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponSelectAdapter extends ClickableRecyclerAdapter<DiscountListBean> {

    public CouponSelectAdapter(Context context, List<DiscountListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DiscountListBean data) {
        holder.setText(R.id.tv_coupon_price,"￥"+data.getMinusPrice());
        holder.setText(R.id.tv_coupon_describe,"满"+data.getFullPrice()+"使用");
        holder.setText(R.id.tv_coupon_title,data.getTitle());
        // Platform 1 and 3 show "all platforms" and 2 shows "mobile". Other values set no platform
        // text.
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
        CheckBox ck_coupon_choice= (CheckBox) holder.findView(R.id.ck_coupon_choice);
        // The subscription is made inside convert, so the lambda captures this bind's data.
        RxView.clicks(holder.getItemView()).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            Intent intent=new Intent(context, CouponDetailActivity.class);
            // id, fullPrice and validityTime are turned into Strings with +"". minusPrice and
            // platform go in with their own types, so CouponDetailActivity must read each key with
            // the matching getter.
            intent.putExtra("id",data.getId()+"");
            intent.putExtra("title",data.getTitle());
            intent.putExtra("fullPrice",data.getFullPrice()+"");
            intent.putExtra("minusPrice",data.getMinusPrice());
            intent.putExtra("platform",data.getPlatform());
            intent.putExtra("validityTime",data.getValidityTime()+"");
            intent.putExtra("discountDesc",data.getDiscountDesc());
            context.startActivity(intent);
        });
    }
}
