/*
 * Binds one order card: the status texts, two action buttons, the order number, the total and a
 * nested list of the order's goods or courses. bindStatusText picks the labels and
 * bindActionButtons picks the handlers, both from the same status code. A tap on the card or on
 * any nested line opens OrderDetailActivity with the order id, status and return flag in a Bundle.
 * The nested list uses the private GoodsAdapter, which draws goods lines and course lines from one
 * mixed list.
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
import garsaro.family.router.ActivityStack;
import garsaro.family.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OrderListAdapter extends ClickableRecyclerAdapter<OrderListBean> {
    /**
     * Holds the same list that was given to the parent, and the status-3 comment button reads its
     * order from it by the bound position.
     */
    private List<OrderListBean> orderList;
    public OrderListAdapter(Context context, List<OrderListBean> data, int layoutid) {
        super(context, data, layoutid);
        orderList = data;
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, OrderListBean orderBean) {
        // Going by the labels in bindStatusText, codes mean: 1 awaiting payment, 2 awaiting
        // shipment, 3 and 4 complete, 5 and 6 closed.
        int orderStatus = orderBean.getOrder().getOrderStatus();
        bindStatusText(orderStatus, (TextView) holder.findView(R.id.tv_order_left), (TextView) holder.findView(R.id.tv_order_right), (TextView) holder.findView(R.id.tv_order_status), holder.findView(R.id.ll_real_price));
        bindActionButtons(orderStatus, (TextView) holder.findView(R.id.tv_order_left), (TextView) holder.findView(R.id.tv_order_right), position);
        // The detail Bundle is wrapped in the intent under the key "bundle", so it has to be read
        // with getBundleExtra("bundle") rather than from top-level extras.
        holder.getItemView().setOnClickListener(view -> {
            int id = orderBean.getOrder().getId();
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", id);
            bundle.putInt("orderStatus", orderBean.getOrder().getOrderStatus());
            bundle.putInt("isSalesReturnOk", orderBean.getOrder().getIsSalesReturnOk());
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        });
        holder.setText(R.id.tv_order_num, orderBean.getOrder().getOrderNo());
        holder.setText(R.id.tv_price_total, orderBean.getOrder().getRealPrice() + "");
        //商品与课程  区分 使用
        RecyclerView rv = (RecyclerView) holder.findView(R.id.rv_order_good);
        // This is a raw list because it may hold either GoodslistBean or CourselistBean entries.
        // Goods win when both are present, and when both are null the nested list stays empty.
        List lists = new ArrayList();
        if (orderBean.getGoodslist() != null) {
            List<OrderListBean.GoodslistBean> goodslist = orderBean.getGoodslist();
            lists.addAll(goodslist);
        } else if (orderBean.getCourselist() != null) {
            List<OrderListBean.CourselistBean> courselist = orderBean.getCourselist();
            lists.addAll(courselist);
        }
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        // With vertical scrolling off, the nested list lays out every line and leaves the
        // scrolling to the outer list.
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        GoodsAdapter adapter = new GoodsAdapter(context, lists, R.layout.item_order_body);
        rv.setAdapter(adapter);
        // Tapping a nested line opens the same detail screen as tapping the card, and the
        // listener's own position and id arguments are not used.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View child, int position, int id) {
                int orderId = orderBean.getOrder().getId();
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", orderId);
                bundle.putInt("orderStatus", orderBean.getOrder().getOrderStatus());
                bundle.putInt("isSalesReturnOk", orderBean.getOrder().getIsSalesReturnOk());
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Maps the status code to the left-button, right-button and status labels. Codes 1 and 6 share
     * both button texts, and 3 and 4 share the right one and the status text.
     */
    private void bindStatusText(int status, TextView tv_order_left, TextView tv_order_right, TextView tv_order_status, View ll_real_price) {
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

    private void bindActionButtons(int status, TextView tv_order_left, TextView tv_order_right, int position) {
        // Clears any handlers a previous bind left on a recycled row. setOnClickListener makes a
        // view clickable even when given null, so setClickable(false) has to come after it. For
        // statuses other than 3 and 4, both buttons stay without handlers.
        tv_order_left.setOnClickListener(null);
        tv_order_left.setClickable(false);
        tv_order_right.setOnClickListener(null);
        tv_order_right.setClickable(false);
        switch (status) {
            case 3:
                // Opens GoodsCommentsActivity with the order id in a Bundle under the key
                // "bundle".
                throttleClicks(tv_order_left).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        int id = orderList.get(position).getOrder().getId();
                        Intent intent = new Intent(context, GoodsCommentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", id);
                        intent.putExtra("bundle", bundle);
                        context.startActivity(intent);
                    }
                });
                throttleClicks(tv_order_right).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The ResetEvent goes out before ActivityStack.finishAll() closes the
                        // open screens.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new Models.ResetEvent());
                        ActivityStack.getInstance().finishAll();
                    }
                });
                break;
            case 4:
                // For status 4, the left button (查看评价) gets a throttled subscription with an empty
                // action, so its taps do nothing.
                throttleClicks(tv_order_left).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                    }
                });
                throttleClicks(tv_order_right).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // This is the same reset sequence as the status-3 right button: the event
                        // is posted first, then every open screen is finished.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new Models.ResetEvent());
                        ActivityStack.getInstance().finishAll();
                    }
                });
                break;
        }
    }


    /**
     * Draws one line of an order's contents. Each item is tested with instanceof, and an item of
     * any other type leaves the row unbound.
     */
    private static class GoodsAdapter extends ClickableRecyclerAdapter<Object> {

        public GoodsAdapter(Context context, List<Object> data, int layoutid) {
            super(context, data, layoutid);

        }

        @Override
        public void convert(int viewType, BaseViewHolder2 holder, int position, Object bean) {
            if (bean instanceof OrderListBean.GoodslistBean) {
                OrderListBean.GoodslistBean goodslistBean = (OrderListBean.GoodslistBean) bean;
                if (!TextUtils.isEmpty(goodslistBean.getGoodsPicture())) {
                    String goodsImg = goodslistBean.getGoodsPicture();
                    // The picture field can hold several comma-separated paths and only the first
                    // is loaded, so "a.jpg,b.jpg" shows "a.jpg". The load is skipped when the
                    // field is null or empty.
                    String[] split = goodsImg.split(",");
                    ImageLoader.loadImageWithDefaults(context, split[0], (ImageView) holder.findView(R.id.iv_goods));
                }
                holder.setText(R.id.tv_goods_name, goodslistBean.getGoodsName());
                holder.setText(R.id.tv_goods_describe, goodslistBean.getGoodsTitle());
                holder.setText(R.id.tv_goods_price, "¥ " + goodslistBean.getCgPrice());
                holder.setText(R.id.tv_goods_num, "x" + goodslistBean.getCount());
                //商品订单详情 有规格
                holder.setText(R.id.tv_goodsSpecification, goodslistBean.getGoodsSpecification() != null && !"".equals(goodslistBean.getGoodsSpecification())?goodslistBean.getGoodsSpecification():"无规格");
            } else if (bean instanceof OrderListBean.CourselistBean) {
                OrderListBean.CourselistBean courselistBean = (OrderListBean.CourselistBean) bean;
                holder.setText(R.id.tv_goods_name, courselistBean.getCourseName());
                holder.setText(R.id.tv_goods_describe, courselistBean.getCourseDesc());
                holder.setText(R.id.tv_goods_price, "¥ " + courselistBean.getCgPrice());
                holder.setText(R.id.tv_goods_num, "x" + courselistBean.getCount());
                //订单课程没有规格
                holder.findView(R.id.tv_goodsSpecification).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(courselistBean.getCourseImg())) {
                    String goodsImg = courselistBean.getCourseImg();
                    String[] split = goodsImg.split(",");
                    ImageLoader.loadImageWithDefaults(context, split[0], (ImageView) holder.findView(R.id.iv_goods));
                }
            }
        }
    }
}
