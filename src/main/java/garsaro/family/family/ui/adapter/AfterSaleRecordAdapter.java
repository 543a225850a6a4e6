/*
 * Binds one after-sale record row: a header with the return request's postal code and creation
 * time, plus a nested vertical list of the record's goods or courses drawn by the inner
 * AfterSaleGoodsAdapter. Every bind builds a fresh item list, layout manager and child adapter for
 * the nested RecyclerView, so the child rows come from the record being bound. Tapping the row
 * opens AfterSaleRequestDetailActivity for the record's order.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.AfterSaleRecordBean;
import garsaro.family.family.ui.activity.aftersalerequestdetail.AfterSaleRequestDetailActivity;
import garsaro.family.util.DateUtils;
import garsaro.family.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleRecordAdapter extends ClickableRecyclerAdapter<AfterSaleRecordBean> {

    public AfterSaleRecordAdapter(Context context, List<AfterSaleRecordBean> datas, int layoutId) {
        super(context,datas,layoutId);
    }
    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, AfterSaleRecordBean data) {
        // When returnRequest is null, the service number and time are cleared.
        if (data.getReturnRequest()!=null){
            holder.setText(R.id.tv_service_num,data.getReturnRequest().getPostalcode());
            // The creation time is formatted as yyyy-MM-dd HH:mm:ss and shown after the prefix
            // 申请时间 ("application time").
            holder.setText(R.id.tv_service_time,"申请时间："+DateUtils.formatDate(data.getReturnRequest().getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        }else {
            holder.setText(R.id.tv_service_num,"");
            holder.setText(R.id.tv_service_time,"");
        }
        RecyclerView rv_service_good= (RecyclerView) holder.findView(R.id.rv_service_good);

        // Goods take priority over courses. When goodslist is non-null, only goods are shown.
        // courselist is used only when goodslist is null. When both are null, the list stays empty
        // and the nested list shows no rows. The list is typed Object because it can hold either
        // bean type, and the child adapter tells them apart with instanceof.
        List<Object> mList = new ArrayList<>();
        if (data.getGoodslist()!=null){
            mList.addAll(data.getGoodslist());
        }else if (data.getCourselist()!=null){
            mList.addAll(data.getCourselist());
        }
        holder.getItemView().setOnClickListener(v -> {
            Intent intent=new Intent(context, AfterSaleRequestDetailActivity.class);
            // The order id is sent as a String extra, e.g. id 42 becomes "42".
            intent.putExtra("id",data.getOrder().getId()+"");
            context.startActivity(intent);
        });

        // Nested scrolling, focus and vertical scrolling are all turned off on the inner list, so
        // only the outer list scrolls.
        rv_service_good.setNestedScrollingEnabled(false);
        rv_service_good.setFocusable(false);
        rv_service_good.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new child adapter holding this record's items is made on every bind.
        AfterSaleGoodsAdapter afterSaleGoodsAdapter = new AfterSaleGoodsAdapter(context,mList,R.layout.item_aftersale_record_child);
        rv_service_good.setAdapter(afterSaleGoodsAdapter);
    }
    /**
     * 售后记录商品列表适配器
     */
    private class  AfterSaleGoodsAdapter extends ClickableRecyclerAdapter<Object> {

        public AfterSaleGoodsAdapter(Context context, List<Object> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(int viewType, BaseViewHolder2 holder, int position, Object data) {
            // Rows are chosen by runtime type. Goods show name, title, price and count, and
            // courses show name, description, price and count. An object of any other type leaves
            // the row's views unchanged. The price is prefixed with "¥ " and the count with "x",
            // e.g. count 3 shows "x3".
            if (data instanceof AfterSaleRecordBean.GoodslistBean){
                AfterSaleRecordBean.GoodslistBean goodslistBean= (AfterSaleRecordBean.GoodslistBean) data;
                holder.setText(R.id.tv_goods_name,goodslistBean.getGoodsName());
                holder.setText(R.id.tv_goods_describe,goodslistBean.getGoodsTitle());
                holder.setText(R.id.tv_goods_price,"¥ "+goodslistBean.getCgPrice());
                holder.setText(R.id.tv_goods_num,"x"+goodslistBean.getCount());
                ImageLoader.loadImageWithDefaults(context,goodslistBean.getGoodsPicture(),(ImageView) holder.findView(R.id.iv_goods) );

            }else if (data instanceof AfterSaleRecordBean.CourselistBean){
                AfterSaleRecordBean.CourselistBean course= (AfterSaleRecordBean.CourselistBean) data;
                holder.setText(R.id.tv_goods_name,course.getCourseName());
                holder.setText(R.id.tv_goods_describe,course.getCourseDesc());
                holder.setText(R.id.tv_goods_price,"¥ "+course.getCgPrice());
                holder.setText(R.id.tv_goods_num,"x"+course.getCount());
                ImageLoader.loadImageWithDefaults(context,course.getCourseImg(),(ImageView) holder.findView(R.id.iv_goods) );
            }
        }
    }
}
