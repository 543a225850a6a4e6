/*
 * Renders the lines of an order, where the list mixes goods lines and course lines typed as
 * Object. convert branches on the runtime class. Goods rows show specification, price and count
 * and open GoodsDetailActivity. Course rows hide the specification and open CoClassDetailActivity.
 * Either opens only while the user API holds a non-empty token. Items of any other class bind
 * nothing and get no click handler.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.OrderDetailBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;
import garsaro.family.family.ui.activity.goodsdetail.GoodsDetailActivity;
import garsaro.family.util.ImageLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class OrderItemAdapter extends ClickableRecyclerAdapter<Object> {

    public OrderItemAdapter(Context context, List<Object> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, Object value) {

        if (value instanceof OrderDetailBean.GoodslistBean) {
            OrderDetailBean.GoodslistBean bean = (OrderDetailBean.GoodslistBean) value;
            // Picture fields hold comma-separated URLs, and only the first is shown. For example,
            // "a.jpg,b.jpg" loads a.jpg. When the field is empty, no load happens and the view
            // keeps its previous image.
            if (!TextUtils.isEmpty(bean.getGoodsPicture())) {
                String[] split = bean.getGoodsPicture().split(",");
                ImageLoader.loadImageWithDefaults(context, split[0], (ImageView) holder.findView(R.id.iv_goods));
            }
            holder.setText(R.id.tv_goods_name, bean.getGoodsName());
            holder.setText(R.id.tv_goods_describe, bean.getGoodsTitle());
            holder.setText(R.id.tv_goods_price, "¥ " + bean.getCgPrice());
            holder.setText(R.id.tv_goods_num, "x" + bean.getCount());
            // A null or empty specification shows the fallback text instead of a blank.
            holder.setText(R.id.tv_goodsSpecification, bean.getGoodsSpecification() ==  null  || "".equals(bean.getGoodsSpecification())? "无规格" : bean.getGoodsSpecification()); //规格
            // Made visible explicitly because course rows hide this view and rows are recycled
            // between the two kinds.
            holder.findView(R.id.tv_goodsSpecification).setVisibility(View.VISIBLE);

            //设置点击事件
            RxView.clicks(holder.getItemView())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        // Without a token the tap does nothing: no detail screen and no login
                        // prompt.
                        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            // The source tag and gId are passed as strings, and the price as a
                            // double, which is the form GoodsDetailActivity reads them in.
                            intent.putExtra("fromActivity", "MallFragment");
                            intent.putExtra("goodsName", bean.getGoodsName());
                            intent.putExtra("goodImg", bean.getGoodsPicture());
                            intent.putExtra("gId", bean.getgId()+"");
                            intent.putExtra("goodsPrice", Double.valueOf(bean.getCgPrice()));
                            intent.putExtra("isErpGood", bean.getIsErp());
                            context.startActivity(intent);
                        }

                    });
        }else if (value instanceof OrderDetailBean.CourselistBean) {
            OrderDetailBean.CourselistBean bean = (OrderDetailBean.CourselistBean) value;
            holder.setText(R.id.tv_goods_name, bean.getCourseName());
            holder.setText(R.id.tv_goods_describe, bean.getCourseDesc());
            holder.setText(R.id.tv_goods_price, "¥ " + bean.getCgPrice());
            holder.setText(R.id.tv_goods_num, "x" + bean.getCount());
            // Hidden because course lines have no specification. The goods branch must set it back
            // to visible.
            holder.findView(R.id.tv_goodsSpecification).setVisibility(View.GONE);

            if (!TextUtils.isEmpty(bean.getCourseImg())) {
                String[] split = bean.getCourseImg().split(",");
                ImageLoader.loadImageWithDefaults(context, split[0], (ImageView) holder.findView(R.id.iv_goods));
            }

            //设置点击事件
            RxView.clicks(holder.getItemView())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                            // The course id is sent as a string under "cId".
                            context.startActivity(new Intent(context, CoClassDetailActivity.class)
                                    .putExtra("cId", "" + bean.getId()));
                        }
                    });
        }
    }
}
