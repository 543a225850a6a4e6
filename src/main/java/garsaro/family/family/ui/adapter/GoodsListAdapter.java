/*
 * Binds product rows. Each row shows a Glide-loaded picture, the name, the title and the price
 * prefixed with the yuan sign, and a right-hand divider that only even positions show. A throttled
 * tap checks for a login token from ApiFactory's user API. With a token, the tap opens
 * GoodsDetailActivity with the product fields as extras. Without one, it opens LoginActivity
 * instead.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.GoodsListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.goodsdetail.GoodsDetailActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class GoodsListAdapter extends ClickableRecyclerAdapter<GoodsListBean> {
    public GoodsListAdapter(Context context, List<GoodsListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, final GoodsListBean bean) {
        // Example: positions 0 and 2 show view_line_right, while 1 and 3 hide it; both branches
        // set visibility because a recycled view keeps its last state.
        if (position % 2 == 0)
            holder.findView(R.id.view_line_right).setVisibility(View.VISIBLE);
        else
            holder.findView(R.id.view_line_right).setVisibility(View.GONE);

        Glide.with(context)
                .load(bean.getGoodsPicture())
                .into((ImageView) holder.findView(R.id.iv_goods));
        holder.setText(R.id.tv_goods_name, bean.getGoodsName());
        holder.setText(R.id.tv_describe, bean.getGoodsTitle());
        holder.setText(R.id.tv_goods_price, "￥" + bean.getGoodsPrice());
        // Only the first tap in each 500 ms window is handled, so a fast double tap starts one
        // activity.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dummy -> {
                    Intent intent;
                    // A null or empty token counts as not logged in, and the user is sent to the
                    // login screen rather than the detail screen.
                    if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())){
                        // The id and isErp values are turned into strings, and the same isErp
                        // value is sent under both the isThird and isErpGood keys.
                        intent=new Intent(context, GoodsDetailActivity.class)
                                .putExtra("fromActivity", "MallFragment")
                                .putExtra("goodsName", bean.getGoodsName())
                                .putExtra("goodsDec", bean.getGoodsDesc())
                                .putExtra("goodImg", bean.getGoodsPicture())
                                .putExtra("gId", bean.getId() + "")
                                .putExtra("goodsPrice", bean.getGoodsPrice())
                                .putExtra("isThird", bean.getIsErp() + "")
                                .putExtra("isErpGood", bean.getIsErp() + "");
                    }else {
                        intent =new Intent(context, LoginActivity.class);
                    }
                    // Both branches assign intent, so each accepted tap starts exactly one
                    // activity.
                    context.startActivity(intent);

                });
    }
}
