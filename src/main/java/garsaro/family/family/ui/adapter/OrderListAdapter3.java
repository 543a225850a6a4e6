/*
 * Binds an order row with its number, creation time and an after-sale button, plus a nested
 * vertical list of the order's goods or courses drawn by the inner OrderGoodsAdapter. The order's
 * isSalesReturnOk flag decides both how the button looks and whether its click opens
 * ApplySalesReturnActivity. Every bind builds a new item list, layout manager and child adapter
 * for the nested list.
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

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.ui.activity.applytuihuo.ApplySalesReturnActivity;
import garsaro.family.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter3 extends ClickableRecyclerAdapter<OrderListBean> {

    public OrderListAdapter3(Context context, List<OrderListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, OrderListBean data) {
        // getOrder() is used without a null check, so every bean bound here needs an order.
        holder.setText(R.id.tv_order_num,data.getOrder().getOrderNo());
        // The creation time is shown exactly as the order returns it, with no date formatting.
        holder.setText(R.id.tv_order_time,data.getOrder().getCreateTime());
        RecyclerView rv_orders_good= (RecyclerView) holder.findView(R.id.rv_orders_good);
        // Goods win over courses. Courses are shown only when goodslist is null, and with both
        // null the nested list is empty.
        List<Object> mList = new ArrayList<>();
        if (data.getGoodslist()!=null){
            mList.addAll(data.getGoodslist());
        }else if (data.getCourselist()!=null){
            mList.addAll(data.getCourselist());
        }
        // isSalesReturnOk 1 hides the explanation text, makes the button clickable and gives it
        // the 51d1cc background. Any other value shows the explanation, makes it unclickable and
        // greys it with d7d7d7.
        if (data.getOrder().getIsSalesReturnOk()==1){
            holder.setVisibility(R.id.tv_after_sale_disc,View.GONE);
            holder.setClickable(R.id.tv_apply_aftersale,true);
            holder.setBackgroundResource(R.id.tv_apply_aftersale,R.drawable.text_bg_51d1cc);
        }else {
            holder.setVisibility(R.id.tv_after_sale_disc,View.VISIBLE);
            holder.setClickable(R.id.tv_apply_aftersale,false);
            holder.setBackgroundResource(R.id.tv_apply_aftersale,R.drawable.text_bg_d7d7d7);
        }
        // Sets a listener that does nothing, replacing any listener the item view held, so tapping
        // the row itself opens nothing.
        holder.getItemView().setOnClickListener(v -> { });
        // The handler checks isSalesReturnOk again, so a tap only opens the form for an order with
        // the flag set to 1.
        holder.setOnClickListener(R.id.tv_apply_aftersale,v -> {
            if (data.getOrder().getIsSalesReturnOk()==1){
                Intent intent = new Intent(context, ApplySalesReturnActivity.class);
                Bundle bundle=new Bundle();
                // The order id goes in as an int inside a Bundle stored under the extra "bundle",
                // not as a top-level extra.
                bundle.putInt("orderId" ,data.getOrder().getId());
                intent.putExtra("bundle",bundle);
                context.startActivity(intent);
            }
        });
        // Nested scrolling, focus and vertical scrolling are turned off on the inner list, so only
        // the outer list scrolls.
        rv_orders_good.setNestedScrollingEnabled(false);
        rv_orders_good.setFocusable(false);
        rv_orders_good.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The child list uses the item_aftersale_apply_child row layout and gets a new adapter on
        // each bind.
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(context,mList,R.layout.item_aftersale_apply_child);
        rv_orders_good.setAdapter(orderGoodsAdapter);
    }
    /**
     * 订单商品列表适配器
     */
    private class  OrderGoodsAdapter extends ClickableRecyclerAdapter<Object> {

        public OrderGoodsAdapter(Context context, List<Object> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(int viewType, BaseViewHolder2 holder, int position, Object data) {
            // Rows are chosen by runtime type. Goods and courses each fill name, description, "¥ "
            // price and "x" count, e.g. count 2 shows x2. Objects of any other type leave the row
            // unchanged.
            if (data instanceof OrderListBean.GoodslistBean){
                OrderListBean.GoodslistBean goodslistBean= (OrderListBean.GoodslistBean) data;
                // Pictures are comma-separated, and only the first URL is loaded. An empty value
                // skips the load, so iv_goods is not updated.
                if (!TextUtils.isEmpty(goodslistBean.getGoodsPicture())){
                    String[] urls=goodslistBean.getGoodsPicture().split(",");
                   ImageLoader.loadImageWithDefaults(context,urls[0],(ImageView) holder.findView(R.id.iv_goods) );
                }
                holder.setText(R.id.tv_goods_name,goodslistBean.getGoodsName());
                holder.setText(R.id.tv_goods_describe,goodslistBean.getGoodsTitle());
                holder.setText(R.id.tv_goods_price,"¥ "+goodslistBean.getCgPrice());
                holder.setText(R.id.tv_goods_num,"x"+goodslistBean.getCount());
            }else if (data instanceof OrderListBean.CourselistBean){
                OrderListBean.CourselistBean course= (OrderListBean.CourselistBean) data;
                holder.setText(R.id.tv_goods_name,course.getCourseName());
                holder.setText(R.id.tv_goods_describe,course.getCourseDesc());
                holder.setText(R.id.tv_goods_price,"¥ "+course.getCgPrice());
                holder.setText(R.id.tv_goods_num,"x"+course.getCount());
                // Course images follow the same rule: the first comma-separated URL is loaded, and
                // nothing is loaded when the value is empty.
                if (!TextUtils.isEmpty(course.getCourseImg())){
                    String[] urls=course.getCourseImg().split(",");
                    ImageLoader.loadImageWithDefaults(context,urls[0],(ImageView) holder.findView(R.id.iv_goods) );
                }
            }

        }
    }
}
