/*
 * Shows each search hit's title. On a throttled tap it opens the detail screen that matches the
 * hit's type, or the login screen when no user id is stored.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.FindAllBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;
import garsaro.family.family.ui.activity.finddetail.FindDetailActivity;
import garsaro.family.family.ui.activity.goodsdetail.GoodsDetailActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class SearchResultAdapter extends ClickableRecyclerAdapter<FindAllBean> {
    public SearchResultAdapter(Context context, List<FindAllBean> data, int layoutid) {
        super(context, data, layoutid);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, FindAllBean listBean) {
        holder.setText(R.id.tv_search, listBean.getTitle());
        //防多次点击功能
        RxView.clicks(holder.getItemView()).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = null;
                // A null or empty user id means no one is signed in, and the tap goes to
                // LoginActivity instead of any detail screen.
                if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                    // Type 1 opens the goods detail, 2 the course detail and 3 the find detail.
                    // Any other type returns without starting anything, which also keeps the null
                    // intent away from startActivity.
                    switch (listBean.getType()) {
                        case 1:
                            intent = new Intent(context, GoodsDetailActivity.class);
                            // The goods screen is told it was opened from search and also receives
                            // the title as the goods name.
                            intent.putExtra("fromActivity", "SearchActivity");
                            intent.putExtra("goodsName", listBean.getTitle());
                            // Goods and course ids go out as strings, so id 42 becomes "42". The
                            // isErp flag is sent twice, as a string under "isThird" and under
                            // "isErpGood".
                            intent.putExtra("gId", listBean.getId() + "");
                            intent.putExtra("isThird", listBean.getIsErp() + "");//是否为三方商品
                            intent.putExtra("isErpGood", listBean.getIsErp() + "");
                            break;
                        case 2:
                            intent = new Intent(context, CoClassDetailActivity.class);
                            intent.putExtra("cId", listBean.getId() + "");
                            break;
                        case 3:
                            intent = new Intent(context, FindDetailActivity.class);
                            // Unlike the other ids, pId is put with the getter's own type rather
                            // than as a string, so the detail screen must read it with the
                            // matching getter.
                            intent.putExtra("pId", listBean.getId());
                            break;
                        default:
                            return;
                    }
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
    }
}
