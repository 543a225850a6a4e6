/*
 * Binds each order to a row whose two buttons change text and behavior with the order status. On
 * every bind, setStatusTexts sets the labels and bindButtonActions subscribes click handlers for
 * the same code. A button click either posts a position-carrying event on the default EventBus,
 * opens the tracking or review screen for the order found in the orders list, or posts
 * Models.ResetEvent and finishes all activities. Tapping the row or an inner item opens
 * OrderDetailActivity. The inner list shows the order's goods, or its courses when there are no
 * goods.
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
import garsaro.family.family.ui.activity.goodscomments.GoodsCommentsActivity;
import garsaro.family.family.ui.activity.orderdetail.OrderDetailActivity;
import garsaro.family.family.ui.activity.ordertrack.OrderTrackActivity;
import garsaro.family.router.ActivityStack;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 订单列表适配器
 * <p>
 * 根据订单状态(orderStatus)，动态显示不同的底部操作按钮。
 * 例如「待付款」状态下显示「取消订单 / 立即付款」，
 * 「待发货」状态下显示「查看物流 / 确认收货」等。
 */
public class OrderListAdapter4 extends ClickableRecyclerAdapter<OrderListBean> {

    /**
     * Holds the list reference given to the constructor. Click handlers index it with the
     * bind-time position when tapped, so the lookup sees the list as it is at that moment.
     */
    private List<OrderListBean> orders;

    // ---------------------------------------------------------------------------
    // 辅助方法：根据状态设置按钮面板
    // ---------------------------------------------------------------------------

    /**
     * 根据订单状态设置按钮文字和底部状态文字
     *
     * @param orderStatus 订单状态码
     * @param tvLeft      左侧按钮
     * @param tvRight     右侧按钮
     * @param tvStatus    底部状态文字
     * @param llRealPrice 实付金额布局（未使用）
     */
    private void setStatusTexts(int orderStatus, TextView tvLeft, TextView tvRight, TextView tvStatus, View llRealPrice) {
        // Codes 1 and 6 share button texts and differ in the status label, and 3 and 4 share the
        // label. An unknown code leaves the previous texts on a recycled row.
        switch (orderStatus) {
            case 1:
                tvLeft.setText("取消订单");
                tvRight.setText("立即付款");
                tvStatus.setText("等待付款");
                break;
            case 2:
                tvLeft.setText("查看物流");
                tvRight.setText("确认收货");
                tvStatus.setText("等待发货");
                break;
            case 3:
                tvLeft.setText("评价商品");
                tvRight.setText("再次购买");
                tvStatus.setText("交易完成");
                break;
            case 4:
                tvLeft.setText("查看评价");
                tvRight.setText("再次购买");
                tvStatus.setText("交易完成");
                break;
            case 5:
                tvLeft.setText("删除订单");
                tvRight.setText("重新购买");
                tvStatus.setText("交易关闭");
                break;
            case 6:
                tvLeft.setText("取消订单");
                tvRight.setText("立即付款");
                tvStatus.setText("交易关闭");
                break;
            default:
                // 未知状态，不做处理
                break;
        }
    }

    // 根据订单状态绑定按钮点击事件
    private void bindButtonActions(int orderStatus, TextView tvLeft, TextView tvRight, final int position) {
        // Each case subscribes one Action1 per button to the click stream returned by
        // throttleClicks, and codes outside 1 to 6 subscribe nothing. The cases must stay in step
        // with setStatusTexts, because that method picks the label shown on each button for the
        // same code.
        switch (orderStatus) {
            case 1:
                // 待付款：取消订单 / 立即付款
                throttleClicks(tvLeft).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        // For status 1 the left button sends the bind-time position in
                        // Models.Padding, and the right button sends Models.RetryCount the same
                        // way.
                        EventBus.getDefault().post(new Models.Padding(position));
                    }
                });
                throttleClicks(tvRight).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        EventBus.getDefault().post(new Models.RetryCount(position));
                    }
                });
                break;
            case 2:
                // 待发货：查看物流 / 确认收货
                throttleClicks(tvLeft).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        // Unlike the event cases, the order is looked up in orders at tap time. An
                        // id of 42 is sent as the string extra id with value 42, not inside a
                        // bundle.
                        int orderId = orders.get(position).getOrder().getId();
                        Intent orderTrack = new Intent(context, OrderTrackActivity.class);
                        orderTrack.putExtra("id", orderId + "");
                        context.startActivity(orderTrack);
                    }
                });
                throttleClicks(tvRight).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        // The right button of status 2 only posts Models.Margin with the position.
                        EventBus.getDefault().post(new Models.Margin(position));
                    }
                });
                break;
            case 3:
                // 已完成：评价商品 / 再次购买
                throttleClicks(tvLeft).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        // The review screen receives the id as an int inside a Bundle under the
                        // extra key bundle, the same shape the order detail screen gets, but
                        // without a status.
                        int orderId = orders.get(position).getOrder().getId();
                        Intent intent = new Intent(context, GoodsCommentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", orderId);
                        intent.putExtra("bundle", bundle);
                        context.startActivity(intent);
                    }
                });
                throttleClicks(tvRight).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        // Models.ResetEvent goes to the default EventBus before
                        // ActivityStack.finishAll(). Statuses 3, 4 and 5 all use this same pair
                        // for the right button.
                        EventBus.getDefault().post(new Models.ResetEvent());
                        ActivityStack.getInstance().finishAll();
                    }
                });
                break;
            case 4:
                // 查看评价 / 再次购买
                throttleClicks(tvLeft).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        // 暂无操作
                    }
                });
                throttleClicks(tvRight).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        EventBus.getDefault().post(new Models.ResetEvent());
                        ActivityStack.getInstance().finishAll();
                    }
                });
                break;
            case 5:
                // 删除订单 / 重新购买
                throttleClicks(tvLeft).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        // Status 5's left button sends the position in Models.HeightHolder.
                        EventBus.getDefault().post(new Models.HeightHolder(position));
                    }
                });
                throttleClicks(tvRight).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                        EventBus.getDefault().post(new Models.ResetEvent());
                        ActivityStack.getInstance().finishAll();
                    }
                });
                break;
            case 6:
                // 取消订单 / 立即付款：暂无操作
                throttleClicks(tvLeft).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                    }
                });
                throttleClicks(tvRight).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void x) {
                    }
                });
                break;
            default:
                break;
        }
    }

    public OrderListAdapter4(Context context, List<OrderListBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        // Kept so click handlers can resolve an order by position without the bound item.
        orders = data;
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, OrderListBean item) {
        // The status is read once and passed to both helpers, so texts and actions agree for this
        // bind. The actions are bound after the texts, and each bind subscribes again on the
        // button views the holder reuses.
        final int orderStatus = item.getOrder().getOrderStatus();

        // 设置按钮和状态文字
        setStatusTexts(orderStatus,
                (TextView) holder.findView(R.id.tv_order_left),
                (TextView) holder.findView(R.id.tv_order_right),
                (TextView) holder.findView(R.id.tv_order_status),
                holder.findView(R.id.ll_real_price));

        // 绑定按钮点击事件
        bindButtonActions(orderStatus,
                (TextView) holder.findView(R.id.tv_order_left),
                (TextView) holder.findView(R.id.tv_order_right),
                position);

        // 跳转订单详情
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the bound item at tap time; the id and status travel in a Bundle under
                // the extra key bundle.
                int saleOrderId = item.getOrder().getId();
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", saleOrderId);
                bundle.putInt("orderStatus", item.getOrder().getOrderStatus());
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }
        });

        // Logs the paid amount through LogUtils.error on every bind.
        LogUtils.error("============应付金额" + item.getOrder().getRealPrice());

        holder.setText(R.id.tv_order_num, item.getOrder().getOrderNo());
        // The paid total is the raw concatenation of getRealPrice, e.g. a value of 19.9 shows as
        // 19.9 with no currency sign.
        holder.setText(R.id.tv_price_total, item.getOrder().getRealPrice() + "");

        // 填充商品列表
        RecyclerView rvOrderGood = (RecyclerView) holder.findView(R.id.rv_order_good);
        // 使用List<Object>兼容商品和课程
        List<Object> goods = new ArrayList<>();
        // Goods win when both lists exist; with both null the inner list stays empty.
        if (item.getGoodslist() != null) {
            goods.addAll(item.getGoodslist());
        } else if (item.getCourselist() != null) {
            goods.addAll(item.getCourselist());
        }
        // The inner list gets no scrolling of its own: nested scrolling is off and the layout
        // manager refuses vertical scrolls.
        rvOrderGood.setNestedScrollingEnabled(false);
        rvOrderGood.setFocusable(false);
        rvOrderGood.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh inner adapter is built on each bind from the newly filled goods list.
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(context, goods, R.layout.item_order_body);
        rvOrderGood.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.setItemClickListener(new ClickableRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int itemId) {
                // The inner position shadows the outer one; the id comes from the outer item, so
                // every inner item opens the detail of the whole order.
                int saleOrderId = item.getOrder().getId();
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", saleOrderId);
                bundle.putInt("orderStatus", item.getOrder().getOrderStatus());
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }
        });
    }

    // 订单内的商品/课程列表适配器
    private static class OrderGoodsAdapter extends ClickableRecyclerAdapter<Object> {
        public OrderGoodsAdapter(Context context, List<Object> data, int itemLayoutId) {
            super(context, data, itemLayoutId);
        }

        /**
         * Dispatches on the runtime type of each entry; an entry of neither bean type leaves the
         * row's views unchanged.
         */
        @Override
        public void convert(int viewType, BaseViewHolder2 holder, int position, Object item) {
            // mm可能是GoodslistBean或CourselistBean，需要根据类型填充
            if (item instanceof OrderListBean.GoodslistBean) {
                OrderListBean.GoodslistBean goods = (OrderListBean.GoodslistBean) item;
                if (!TextUtils.isEmpty(goods.getGoodsPicture())) {
                    // Only the first of the comma-separated picture URLs is loaded, e.g.
                    // a.jpg,b.jpg shows a.jpg. A null or empty field skips the load.
                    String[] goodsPicturesArray = goods.getGoodsPicture().split(",");
                    ImageLoader.loadImageWithDefaults(context, goodsPicturesArray[0], (ImageView) holder.findView(R.id.iv_goods));
                }
                holder.setText(R.id.tv_goods_name, goods.getGoodsName());
                holder.setText(R.id.tv_goods_describe, goods.getGoodsTitle());
                holder.setText(R.id.tv_goods_price, "¥ " + goods.getCgPrice());
                holder.setText(R.id.tv_goods_num, "x" + goods.getCount());
                // Null and empty specifications both show 无规格.
                holder.setText(R.id.tv_goodsSpecification, goods.getGoodsSpecification() != null && !"".equals(goods.getGoodsSpecification()) ? goods.getGoodsSpecification() : "无规格");
            } else if (item instanceof OrderListBean.CourselistBean) {
                OrderListBean.CourselistBean course = (OrderListBean.CourselistBean) item;
                holder.setText(R.id.tv_goods_name, course.getCourseName());
                holder.setText(R.id.tv_goods_describe, course.getCourseDesc());
                holder.setText(R.id.tv_goods_price, "¥ " + course.getCgPrice());
                holder.setText(R.id.tv_goods_num, "x" + course.getCount());
                // Course rows hide the specification view, since courses carry none.
                holder.findView(R.id.tv_goodsSpecification).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(course.getCourseImg())) {
                    String[] coursePicturesArray = course.getCourseImg().split(",");
                    // Course images follow the same first-URL rule as goods pictures.
                    ImageLoader.loadImageWithDefaults(context, coursePicturesArray[0], (ImageView) holder.findView(R.id.iv_goods));
                }
            }
        }
    }
}
