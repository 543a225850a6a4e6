/*
 * Shows coupons and lets the user pick at most one. Each row shows the discount, spending
 * threshold, title, platform and validity, and its checkbox mirrors the bean's checked flag. A row
 * click clears the flag on every coupon, toggles the clicked one, then calls notifyDataSetChanged
 * so every checkbox is redrawn from the beans. The checked bean in getData() is the current
 * selection.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.jakewharton.rxbinding.view.RxView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.util.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DiscountAdapter extends ClickableRecyclerAdapter<DiscountListBean> {

    public DiscountAdapter(Context context, List<DiscountListBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DiscountListBean bean) {
        holder.setText(R.id.tv_coupon_price, "￥" + bean.getMinusPrice());
        // Example: a fullPrice of 100 reads "满100使用", meaning usable once the spend reaches 100.
        holder.setText(R.id.tv_coupon_describe, "满" + bean.getFullPrice() + "使用");
        holder.setText(R.id.tv_coupon_title, bean.getTitle());
        // Platform codes 1 and 3 both show the all-platform label, and 2 shows the mobile label.
        // Other codes leave the previous text on a recycled row.
        switch (bean.getPlatform()) {

            case 1:
                holder.setText(R.id.tv_coupon_platform, "适用平台：全平台");
                break;
            case 2:
                holder.setText(R.id.tv_coupon_platform, "适用平台：移动端");
                break;
            case 3:
                holder.setText(R.id.tv_coupon_platform, "适用平台：全平台");
                break;
        }
        holder.setText(R.id.tv_coupon_time, "有效期限" + bean.getValidityTime());

        final CheckBox checkbox = (CheckBox) holder.findView(R.id.ck_coupon_choice);
        // The checkbox is set from the bean on every bind because rows are recycled and must not
        // keep another coupon's state.
        checkbox.setChecked(bean.isChecked());

        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS) // 防抖动(防止暴击)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // This loop variable shadows the bound bean only inside the loop. After
                        // it, bean is again the clicked row's entry.
                        for (DiscountListBean bean : getData()) {
                            if (bean.isChecked()) {
                                bean.setChecked(false);
                            }
                        }
                        // The checkbox still shows its state from before the click. A checked row
                        // therefore becomes unchecked, leaving no coupon selected, and an
                        // unchecked row becomes the only selected one.
                        if (checkbox.isChecked()) {
                            LogUtils.error("优惠券 不选中：" + position);
                            bean.setChecked(false);
                            checkbox.setChecked(false);
                        } else {
                            LogUtils.error("优惠券 选中：" + position);
                            bean.setChecked(true);
                            checkbox.setChecked(true);
                        }
                        // Redrawing every row also refreshes the rows whose flags the loop
                        // cleared.
                        notifyDataSetChanged();
                    }
                });

    }
}
