/*
 * Fills one coupon row from a DiscountListBean. On a throttled tap it opens CouponDetailActivity,
 * passing the coupon's fields as intent extras.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.ui.activity.coupondetail.CouponDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class CouponAdapter extends ClickableRecyclerAdapter<DiscountListBean> {
    public CouponAdapter(Context context, List<DiscountListBean> data, int layoutid) {
        super(context, data, layoutid);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DiscountListBean listBean) {
        // The discount amount is shown after a yuan sign, so a minus price of 10 reads "￥10".
        holder.setText(R.id.tv_coupon_price, "￥" + listBean.getMinusPrice());
        // Builds the threshold line, so a full price of 100 reads "满100使用".
        holder.setText(R.id.tv_coupon_describe, "满" + listBean.getFullPrice() + "使用");
        holder.setText(R.id.tv_coupon_title, listBean.getTitle());
        // Platform codes 1 and 3 both show the all-platform label, and 2 shows the mobile label.
        switch (listBean.getPlatform()) {
            case 1:
            case 3:
                holder.setText(R.id.tv_coupon_platform, "适用平台：全平台");
                break;
            case 2:
                holder.setText(R.id.tv_coupon_platform, "适用平台：移动端");
                break;
        }
        holder.setText(R.id.tv_coupon_time, "有效期限" + listBean.getValidityTime());
        //防多次点击功能
        RxView.clicks(holder.getItemView()).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(context, CouponDetailActivity.class);
                // id, fullPrice and validityTime are appended to "" and go out as strings, while
                // minusPrice and platform keep their getter types. The receiving screen has to
                // read each one with the matching getter.
                intent.putExtra("id", listBean.getId() + "");
                intent.putExtra("title", listBean.getTitle());
                intent.putExtra("fullPrice", listBean.getFullPrice() + "");
                intent.putExtra("minusPrice", listBean.getMinusPrice());
                intent.putExtra("platform", listBean.getPlatform());
                intent.putExtra("validityTime", listBean.getValidityTime() + "");
                intent.putExtra("discountDesc", listBean.getDiscountDesc());
                context.startActivity(intent);
            }
        });
        CheckBox ck_coupon_choice = (CheckBox) holder.findView(R.id.ck_coupon_choice);
    }
}
