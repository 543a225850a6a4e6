/*
 * Shows a list of orders. Each row has the order number, the paid total, a status label and two
 * action buttons whose text depends on the order status, plus a nested RecyclerView listing the
 * order's goods or courses. Tapping the row, or any line in the nested list, opens
 * OrderDetailActivity with orderId and orderStatus in a Bundle stored under the extra "bundle".
 * The buttons are wired only for status 1, where they post Models.Timeout or Models.FrameIndex
 * with the row position over EventBus. OrderGoodsAdapter binds both item kinds into the
 * item_order_body layout.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.orderdetail.OrderDetailActivity;
import garsaro.family.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


public class OrderListAdapter2 extends ClickableRecyclerAdapter<OrderListBean> {

    public OrderListAdapter2(Context context, List<OrderListBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, final int position, final OrderListBean item) {
        TextView tv_order_left = (TextView) holder.findView(R.id.tv_order_left);
        TextView tv_order_right = (TextView) holder.findView(R.id.tv_order_right);
        TextView tv_order_status = (TextView) holder.findView(R.id.tv_order_status);
        View ll_real_price = holder.findView(R.id.ll_real_price);
        // The one status value drives both the labels and the click wiring. Texts are set here,
        // and handlers are set in setOrderButtonEvents.
        setOrderButtonTexts(item.getOrder().getOrderStatus(), tv_order_left, tv_order_right, tv_order_status, ll_real_price);
        setOrderButtonEvents(item.getOrder().getOrderStatus(), tv_order_left, tv_order_right, position);
        // The listener is replaced on every bind, so a recycled row opens the order it currently
        // shows.
        holder.getItemView().setOnClickListener(v -> {
            int orderId = item.getOrder().getId();
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            bundle.putInt("orderStatus", item.getOrder().getOrderStatus());
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        });
        holder.setText(R.id.tv_order_num, item.getOrder().getOrderNo());
        holder.setText(R.id.tv_price_total, item.getOrder().getRealPrice() + "");
        RecyclerView goodslist = (RecyclerView) holder.findView(R.id.rv_order_good);
        // A raw list lets goods beans and course beans go through one adapter. When both lists are
        // non-null only the goods are shown, and when both are null the nested list stays empty.
        List datas = new ArrayList();
        if (item.getGoodslist() != null) {
            datas.addAll(item.getGoodslist());
        } else if (item.getCourselist() != null) {
            datas.addAll(item.getCourselist());
        }
        // Turning off nested scrolling and focus, together with a layout manager that refuses
        // vertical scrolling, makes vertical drags move only the outer list. It also keeps the
        // inner list from taking focus and moving the outer scroll position.
        goodslist.setNestedScrollingEnabled(false);
        goodslist.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        goodslist.setLayoutManager(manager);
        // A fresh adapter and data list are built on every bind, so the nested content always
        // matches the current item.
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(context, datas, R.layout.item_order_body);
        goodslist.setAdapter(adapter);
        // The nested list receives taps on its own lines, so those taps open the same detail
        // screen as the row click, with the same orderId and orderStatus.
        adapter.setItemClickListener((v, position1, id) -> {
            int orderId = item.getOrder().getId();
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            bundle.putInt("orderStatus", item.getOrder().getOrderStatus());
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Clears both handlers and makes the buttons unclickable first, so a recycled row that showed
     * a status-1 order does not keep firing for an order with a different status. Only case 1 then
     * adds handlers through the base class's throttleClicks.
     */
    private void setOrderButtonEvents(int status, TextView tv_order_left, TextView tv_order_right, int position) {
        tv_order_left.setOnClickListener(null);
        tv_order_left.setClickable(false);
        tv_order_right.setOnClickListener(null);
        tv_order_right.setClickable(false);
        switch (status) {
            case 1:
                throttleClicks(tv_order_left).subscribe(aVoid -> {
                    EventBus.getDefault().post(new Models.Timeout(position));
                });
                throttleClicks(tv_order_right).subscribe(aVoid -> {
                    EventBus.getDefault().post(new Models.FrameIndex(position));
                });
        }
    }

    /**
     * Covers statuses 1 to 6. Statuses 3 and 4 share the status label and right-button text, and
     * status 6 reuses status 1's button texts with a different status label. Any other status sets
     * nothing, so the three views keep whatever text they had.
     */
    private void setOrderButtonTexts(int status, TextView tv_order_left, TextView tv_order_right, TextView tv_order_status, View ll_real_price) {
        switch (status) {
            case 1:
                tv_order_left.setText("取消订单");
                tv_order_right.setText("立即付款");
                tv_order_status.setText("等待付款");
                break;
            case 2:
                tv_order_left.setText("查看物流");
                tv_order_right.setText("确认收货");
                tv_order_status.setText("等待发货");
                break;
            case 3:
                tv_order_left.setText("评价商品");
                tv_order_right.setText("再次购买");
                tv_order_status.setText("交易完成");
                break;
            case 4:
                tv_order_left.setText("查看评价");
                tv_order_right.setText("再次购买");
                tv_order_status.setText("交易完成");
                break;
            case 5:
                tv_order_left.setText("删除订单");
                tv_order_right.setText("重新购买");
                tv_order_status.setText("交易关闭");
                break;
            case 6:
                tv_order_left.setText("取消订单");
                tv_order_right.setText("立即付款");
                tv_order_status.setText("交易关闭");
                break;
        }
    }

    /**
     * Nested adapter typed to Object because its list mixes GoodslistBean and CourselistBean.
     * Items of any other type bind nothing. Being static, it holds no reference to the outer
     * adapter.
     */
    private static class OrderGoodsAdapter extends ClickableRecyclerAdapter<Object> {
        public OrderGoodsAdapter(Context context, List<Object> mData, int layoutId) {
            super(context, mData, layoutId);
        }

        @Override
        public void convert(int viewType, BaseViewHolder2 holder, int position, final Object item) {
            // getGoodsPicture() holds comma-separated addresses and only the first one is shown,
            // so "a.jpg,b.jpg" loads "a.jpg". A null or empty value skips the load entirely.
            if (item instanceof OrderListBean.GoodslistBean) {
                OrderListBean.GoodslistBean goodslistBean = (OrderListBean.GoodslistBean) item;
                if (!TextUtils.isEmpty(goodslistBean.getGoodsPicture())) {
                    String[] goodsPictures = goodslistBean.getGoodsPicture().split(",");
                    ImageLoader.loadImageWithDefaults(context, goodsPictures[0], ((ImageView) holder.findView(R.id.iv_goods)));
                }
                holder.setText(R.id.tv_goods_name, goodslistBean.getGoodsName());
                holder.setText(R.id.tv_goods_describe, goodslistBean.getGoodsTitle());
                holder.setText(R.id.tv_goods_price, "¥ " + goodslistBean.getCgPrice());
                holder.setText(R.id.tv_goods_num, "x" + goodslistBean.getCount());
                // A null or empty specification shows the fixed fallback text instead.
                holder.setText(R.id.tv_goodsSpecification, (goodslistBean.getGoodsSpecification() != null && !"".equals(goodslistBean.getGoodsSpecification())) ? goodslistBean.getGoodsSpecification() : "无规格");
            } else if (item instanceof OrderListBean.CourselistBean) {
                OrderListBean.CourselistBean courselistBean = (OrderListBean.CourselistBean) item;
                holder.setText(R.id.tv_goods_name, courselistBean.getCourseName());
                holder.setText(R.id.tv_goods_describe, courselistBean.getCourseDesc());
                holder.setText(R.id.tv_goods_price, "¥ " + courselistBean.getCgPrice());
                holder.setText(R.id.tv_goods_num, "x" + courselistBean.getCount());
                // Course lines have no specification, so that view is hidden. Course images follow
                // the same rule as goods pictures: the first entry of a comma-separated list,
                // skipped when null or empty.
                holder.findView(R.id.tv_goodsSpecification).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(courselistBean.getCourseImg())) {
                    String[] courseImgs = courselistBean.getCourseImg().split(",");
                    ImageLoader.loadImageWithDefaults(context, courseImgs[0], ((ImageView) holder.findView(R.id.iv_goods)));
                }
            }
        }
    }

}
