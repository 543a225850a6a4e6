/*
 * Lists welfare orders. Each row shows the order date, order number, item name, total paid, unit
 * price with quantity and an optional specification tag. Depending on the payment status, the row
 * shows either pay and cancel buttons or a status text. Pay and cancel taps go to the
 * WelfareActionListener with the row's layout position; with a null listener the taps do nothing.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.util.DateUtils;
import garsaro.family.family.bean.OrderDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyWelfareAdapter extends BaseQuickAdapter {
    private WelfareActionListener listener;

    public MyWelfareAdapter(@Nullable List<OrderDetail> data, WelfareActionListener listener) {
        super(R.layout.item_my_welfare, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindWelfare(helper, (OrderDetail) item);
    }

    protected void bindWelfare(BaseViewHolder helper, OrderDetail item) {
        TextView payTv = helper.getView(R.id.tv_pay);
        TextView cancelTv = helper.getView(R.id.tv_cancel);
        TextView prepaidTv = helper.getView(R.id.tv_prepaid);
        TextView tagTv = helper.getView(R.id.tv_tag);
        // The handlers are set again on every bind and read the layout position at tap time, so a
        // recycled row reports its current position.
        payTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPayClick(helper.getLayoutPosition());
            }
        });
        cancelTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancelClick(helper.getLayoutPosition());
            }
        });
        // getSpecification() must be non-null, because its name is read here and its price below.
        // The tag is shown only when the name is non-empty.
        if (!TextUtils.isEmpty(item.getSpecification().getName())) {
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText(item.getSpecification().getName());
        } else {
            tagTv.setVisibility(View.GONE);
        }
        // The creation time is parsed with a date-and-time pattern but shown with a date-only
        // pattern, so any time-of-day part is dropped.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(DateUtils.parseTimeMillisObject(item.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
        double price = item.getSpecification().getPrice();
        // Both amounts are formatted to two decimals. For example, a total of 12.5 shows as
        // "实付金额：¥12.50", and a price of 3 with quantity 2 shows "¥3.00" with "x2" on the next
        // line.
        helper.setText(R.id.tv_time, formatter.format(date))
                .setText(R.id.tv_order_number, String.format(mContext.getResources().getString(R.string.order_number), item.getOrderNo()))
                .setText(R.id.tv_title, item.getWelfare().getName())
                .setText(R.id.tv_total, "实付金额：¥" + String.format("%.2f", item.getTotal()))
                .setText(R.id.tv_price, "¥" + String.format("%.2f", price) + "\r\nx" + item.getQuantity());
        // Status 0 shows both buttons and hides the status text. Statuses 1 and 2 hide both
        // buttons and show their own status text. Any other value changes none of the three views.
        switch (item.getStatus()) {
            case 0:
                payTv.setVisibility(View.VISIBLE);
                cancelTv.setVisibility(View.VISIBLE);
                prepaidTv.setVisibility(View.GONE);
                break;
            case 1:
                payTv.setVisibility(View.GONE);
                cancelTv.setVisibility(View.GONE);
                prepaidTv.setVisibility(View.VISIBLE);
                prepaidTv.setText("已支付");
                break;
            case 2:
                payTv.setVisibility(View.GONE);
                cancelTv.setVisibility(View.GONE);
                prepaidTv.setVisibility(View.VISIBLE);
                prepaidTv.setText("已取消");
                break;
        }
        //支付状态 0：待支付，1：已支付，2：已取消
    }

    /**
     * Receives the layout position of the tapped row; the implementer uses it to find the order.
     */
    public interface WelfareActionListener {
        void onPayClick(int position);

        void onCancelClick(int position);
    }
}
