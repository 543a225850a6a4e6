/*
 * Lists training orders, with each row showing the order number, period, start time, type name, a
 * colored status label and a pay button. Status 1 shows the pay button, while 5 and 10 hide it.
 * Orders created by someone other than the current user never show the pay button, because that
 * check runs after the status switch. Taps on the pay button are passed to the adapter's child
 * click listener.
 */
package garsaro.family.family.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.TrainOrder;
import garsaro.family.family.common.ApiFactory;

import java.util.List;

public class TrainOrderAdapter extends BaseQuickAdapter<TrainOrder, BaseViewHolder> {
    public TrainOrderAdapter(@Nullable List<TrainOrder> data) {
        super(R.layout.item_train_order, data);
    }

    protected void bindOrder(BaseViewHolder holder, TrainOrder item) {
        holder.setText(R.id.tv_pay_seq, "订单号：" + item.getOrderNo())
                .setText(R.id.tv_tag, item.getDetail().getPeriod())
                .setText(R.id.tv_time, "开班时间：" + item.getStartAt())
                .setText(R.id.tv_title, item.getTypeName())
                .addOnClickListener(R.id.tv_pay)
        ;

        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvPay = holder.getView(R.id.tv_pay);
        // Status values other than 1, 5 and 10 leave the label text, its color and the button's
        // visibility as the recycled view last had them.
        switch (item.getStatus()) {
            case 1:
                tvStatus.setText("待支付");
                tvStatus.setTextColor(Color.parseColor("#ffff443f"));
                tvPay.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvStatus.setText("已支付");
                tvStatus.setTextColor(Color.parseColor("#FF666666"));
                tvPay.setVisibility(View.GONE);
                break;
            case 10:
                tvStatus.setText("订单取消");
                tvStatus.setTextColor(Color.parseColor("#FF666666"));
                tvPay.setVisibility(View.GONE);
                break;
        }
        // This check runs after the switch so it can override the VISIBLE set for status 1. It
        // calls equals on the current user's id, so that id must not be null.
        if (!ApiFactory.createUserApi().getUserId().equals(item.getCreatorId())) {
            // 非当前用户创建的订单不显示支付按钮
            tvPay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TrainOrder trainOrder) {
        bindOrder(baseViewHolder, trainOrder);
    }
}
