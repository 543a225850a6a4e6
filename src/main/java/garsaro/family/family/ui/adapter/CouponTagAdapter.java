/*
 * Binds coupon rows like CouponSelectAdapter and adds a status badge chosen from the coupon's tag.
 * A throttled row click opens CouponDetailActivity with the coupon's fields and userAble set to
 * true. Throttling keeps the first tap and drops further taps for 500 ms.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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

public class CouponTagAdapter extends ClickableRecyclerAdapter<DiscountListBean> {

    public CouponTagAdapter(Context context, List<DiscountListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DiscountListBean data) {
        holder.setText(R.id.tv_coupon_price,"￥"+data.getMinusPrice());
        holder.setText(R.id.tv_coupon_describe,"满"+data.getFullPrice()+"使用");
        // The title shown here is the same value later sent as the "title" extra.
        holder.setText(R.id.tv_coupon_title,data.getTitle());
        // Platform 1 and 3 map to "all platforms" and 2 maps to "mobile". A value outside these
        // sets no platform text.
        switch (data.getPlatform()){
            case 1:
            case 3:
                holder.setText(R.id.tv_coupon_platform,"适用平台：全平台");
                break;
            case 2:
                holder.setText(R.id.tv_coupon_platform,"适用平台：移动端");
                break;
        }
        // Tag 1 shows the tag_new image and 3 shows the tag_dataline image. Tag 0, 2 or any other
        // value hides the badge, so nothing is kept from the view's earlier bind.
        switch (data.getTag()){
            case 0:
            default:
                holder.setVisibility(R.id.iv_status,View.GONE);
                break;
            case 1:
                holder.setVisibility(R.id.iv_status,View.VISIBLE);
                holder.setImageResource(R.id.iv_status,R.mipmap.tag_new);
                break;
            case 3:
                holder.setVisibility(R.id.iv_status,View.VISIBLE);
                holder.setImageResource(R.id.iv_status,R.mipmap.tag_dataline);
                break;
        }
        // The validity text is 有效期限 followed directly by the value, with no separator.
        holder.setText(R.id.tv_coupon_time,"有效期限"+data.getValidityTime());
        CheckBox ck_coupon_choice= (CheckBox) holder.findView(R.id.ck_coupon_choice);
        // Clicks are taken on the whole item view, and the result is observed on the main thread
        // before startActivity is called.
        RxView.clicks(holder.getItemView()).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            Intent intent=new Intent(context, CouponDetailActivity.class);
            // id and fullPrice are sent as Strings built with +"". minusPrice and platform keep
            // their own types.
            intent.putExtra("id",data.getId()+"");
            intent.putExtra("title",data.getTitle());
            intent.putExtra("fullPrice",data.getFullPrice()+"");
            intent.putExtra("minusPrice",data.getMinusPrice());
            intent.putExtra("platform",data.getPlatform());
            // Here validityTime is passed in its own type, while CouponSelectAdapter sends the
            // same key as a String, so the extra's type depends on which adapter opened the
            // screen.
            intent.putExtra("validityTime",data.getValidityTime());
            intent.putExtra("discountDesc",data.getDiscountDesc());
            // userAble is the one extra this adapter adds that CouponSelectAdapter does not send.
            intent.putExtra("userAble",true);
            context.startActivity(intent);
        });
    }
}
