/*
 * Lists orders as rows, each with an order number, a paid total, a status label, two action
 * buttons and an inner non-scrolling list of the order's goods or courses. The status code picks
 * the button texts and the status text. Tapping the row or any inner item opens
 * OrderDetailActivity with the order id and status in a bundle. The left button posts Models.Quota
 * with the row position on the default EventBus.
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
import garsaro.family.router.ActivityStack;
import garsaro.family.util.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderActionAdapter extends ClickableRecyclerAdapter<OrderListBean> {

    public OrderActionAdapter(Context context, List<OrderListBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    // 设置按钮文字和状态文字
    private void setButtonTexts(int orderStatus, TextView tvLeft, TextView tvRight, TextView tvStatus, View llRealPrice) {
        // Only codes 1 to 6 set texts. Codes 1 and 6 share button texts and differ only in the
        // status label, and codes 3 and 4 share the status label. Any other code leaves the three
        // views as they were, which on a recycled row means the previous order's texts.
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
                break;
        }
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, OrderListBean item) {
        // Read once per bind for the texts; the click handlers below read the status again from
        // the order when tapped.
        final int orderStatus = item.getOrder().getOrderStatus();

        setButtonTexts(orderStatus,
                (TextView) holder.findView(R.id.tv_order_left),
                (TextView) holder.findView(R.id.tv_order_right),
                (TextView) holder.findView(R.id.tv_order_status),
                holder.findView(R.id.ll_real_price));

        // 跳转到订单详情
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and status are read from the bound item at tap time and passed inside a
                // Bundle stored under the extra key bundle, not as top-level extras.
                int saleOrderId = item.getOrder().getId();
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", saleOrderId);
                bundle.putInt("orderStatus", item.getOrder().getOrderStatus());
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }
        });

        // 两个按钮发送事件给外层
        holder.setOnClickListener(R.id.tv_order_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs for every status: Models.ResetEvent goes to the default EventBus, then
                // ActivityStack finishes all activities.
                EventBus.getDefault().post(new Models.ResetEvent());
                ActivityStack.getInstance().finishAll();
            }
        });

        holder.setOnClickListener(R.id.tv_order_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the right button, this sends the bind-time position with the event and
                // does not touch the activity stack.
                EventBus.getDefault().post(new Models.Quota(position));
            }
        });

        holder.setText(R.id.tv_order_num, item.getOrder().getOrderNo());
        // The paid total is shown as the raw concatenation of getRealPrice, with no currency sign
        // or formatting.
        holder.setText(R.id.tv_price_total, item.getOrder().getRealPrice() + "");

        // 填充商品列表
        RecyclerView rvOrderGood = (RecyclerView) holder.findView(R.id.rv_order_good);
        List<Object> goods = new ArrayList<>();
        // Goods take priority: when both lists are present only goods are shown, and when both are
        // null the inner list is empty.
        if (item.getGoodslist() != null) {
            goods.addAll(item.getGoodslist());
        } else if (item.getCourselist() != null) {
            goods.addAll(item.getCourselist());
        }
        // With nested scrolling off and a layout manager that refuses vertical scrolls, the inner
        // list never scrolls by itself inside the row.
        rvOrderGood.setNestedScrollingEnabled(false);
        rvOrderGood.setFocusable(false);
        rvOrderGood.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new inner adapter and layout manager are built on every bind from the freshly filled
        // goods list, so the inner list always matches the item just bound.
        ActionGoodsAdapter orderGoodsAdapter = new ActionGoodsAdapter(context, goods, R.layout.item_order_body);
        rvOrderGood.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.setItemClickListener(new ClickableRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int itemId) {
                // The position here is the index inside the inner list and shadows the outer one.
                // The order id comes from the outer item, so every inner item opens the same order
                // detail as the row.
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
    private static class ActionGoodsAdapter extends ClickableRecyclerAdapter<Object> {
        public ActionGoodsAdapter(Context context, List<Object> data, int itemLayoutId) {
            super(context, data, itemLayoutId);
        }

        @Override
        public void convert(int viewType, BaseViewHolder2 holder, int position, Object item) {
            // Entries of neither bean type fall through both branches and leave the row's views
            // untouched.
            if (item instanceof OrderListBean.GoodslistBean) {
                OrderListBean.GoodslistBean goods = (OrderListBean.GoodslistBean) item;
                if (!TextUtils.isEmpty(goods.getGoodsPicture())) {
                    // The picture field may hold several comma-separated URLs and only the first
                    // is shown, e.g. a.jpg,b.jpg loads a.jpg.
                    String[] goodsPicturesArray = goods.getGoodsPicture().split(",");
                    ImageLoader.loadImageWithDefaults(context, goodsPicturesArray[0], (ImageView) holder.findView(R.id.iv_goods));
                }
                holder.setText(R.id.tv_goods_name, goods.getGoodsName());
                holder.setText(R.id.tv_goods_describe, goods.getGoodsTitle());
                holder.setText(R.id.tv_goods_price, "¥ " + goods.getCgPrice());
                holder.setText(R.id.tv_goods_num, "x" + goods.getCount());
                // Both null and the empty string fall back to 无规格.
                holder.setText(R.id.tv_goodsSpecification, goods.getGoodsSpecification() != null && !"".equals(goods.getGoodsSpecification()) ? goods.getGoodsSpecification() : "无规格");
            } else if (item instanceof OrderListBean.CourselistBean) {
                OrderListBean.CourselistBean course = (OrderListBean.CourselistBean) item;
                holder.setText(R.id.tv_goods_name, course.getCourseName());
                holder.setText(R.id.tv_goods_describe, course.getCourseDesc());
                holder.setText(R.id.tv_goods_price, "¥ " + course.getCgPrice());
                holder.setText(R.id.tv_goods_num, "x" + course.getCount());
                // Courses carry no specification, so the view is hidden instead of given text.
                holder.findView(R.id.tv_goodsSpecification).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(course.getCourseImg())) {
                    String[] coursePicturesArray = course.getCourseImg().split(",");
                    ImageLoader.loadImageWithDefaults(context, coursePicturesArray[0], (ImageView) holder.findView(R.id.iv_goods));
                }
            }
        }
    }
}
