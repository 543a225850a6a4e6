/*
 * Renders search results as names, and on a tap routes by searchType. Goods results open
 * GoodsDetailActivity, types 2 and 3 open FindDetailActivity, and types 4 to 6 post a
 * Models.DynamicEvent on the default EventBus instead of starting a screen. A tap without a stored
 * token opens LoginActivity. For types 4 to 6 the dynamicList passed in must hold the full items
 * at the same positions as the search results, because only the position links the two lists.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jakewharton.rxbinding.view.RxView;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.SearchBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.finddetail.FindDetailActivity;
import garsaro.family.family.ui.activity.goodsdetail.GoodsDetailActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.util.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class SearchAdapter extends ClickableRecyclerAdapter<SearchBean> {

    private int searchType;
    /**
     * Parallel to the adapter's data and used only by types 4 to 6. It must be non-null there and
     * at least as long as the results shown.
     */
    private List<DynamicListBean> dynamicList;

    public SearchAdapter(int searchType,Context context, List<SearchBean> value, int layoutResId,List<DynamicListBean> dynamicList) {
        super(context, value, layoutResId);
        this.searchType = searchType;
        this.dynamicList = dynamicList;
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, SearchBean value) {
        holder.setText(R.id.tv_search,value.getName());
        //设置点击事件
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The token check wraps the whole switch, so every search type sends a user
                    // without a token to login.
                    if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {

                        // Stays null only on paths that return before startActivity, so
                        // startActivity always gets an intent.
                        Intent intent = null;

                        switch (searchType){
                            case 1:
                                intent =  new Intent(context, GoodsDetailActivity.class);
                                intent.putExtra("fromActivity", "SearchActivity");
                                intent.putExtra("goodsName", value.getName());
                                intent.putExtra("goodsDec", value.getDec());
                                // Here the id is passed as the raw string, while types 2 and 3
                                // convert it to an int.
                                intent.putExtra("goodsPrice",value.getGoodPrice());
                                intent.putExtra("isThird", value.getIsThird());
                                intent.putExtra("gId", value.getId());
                                intent.putExtra("isErpGood", value.getIsErpGood());
                                break;
                            case 2:
                                intent = new Intent(context, FindDetailActivity.class);
                                // Integer.parseInt throws NumberFormatException when the id is not
                                // numeric, so such a tap fails.
                                intent.putExtra("pId", Integer.parseInt(value.getId()));
                                break;
                            case 3:
                                intent = new Intent(context, FindDetailActivity.class);
                                intent.putExtra("pId", Integer.parseInt(value.getId()));
                                break;
                            case 4: //发圈素材
                                LogUtils.error("======searchResult发圈素材======数量"+dynamicList.size());
                                // A fresh bean carries only title, content and picture. Type 5
                                // instead posts the list's own bean, with all its fields and the
                                // same instance.
                                DynamicListBean dynamicListBean4 = new DynamicListBean();
                                dynamicListBean4.setTitle(dynamicList.get(position).getTitle());
                                dynamicListBean4.setContent(dynamicList.get(position).getContent());
                                dynamicListBean4.setPicture(dynamicList.get(position).getPicture());
                                EventBus.getDefault().post(new Models.DynamicEvent(dynamicListBean4));
                                // return skips startActivity, because these types are handled by
                                // the event subscriber rather than a new screen.
                                return;
                            case 5://视频
                                LogUtils.error("======searchResult视频======数量"+dynamicList.size());
                                DynamicListBean dynamicListBean = dynamicList.get(position);
                                EventBus.getDefault().post(new Models.DynamicEvent(dynamicListBean));
                                return;
                            case 6://企业风采
                                LogUtils.error("======searchResult企业风采======数量"+dynamicList.size());
                                DynamicListBean dynamicListBean6 = new DynamicListBean();
                                dynamicListBean6.setTitle(dynamicList.get(position).getTitle());
                                dynamicListBean6.setContent(dynamicList.get(position).getContent());
                                dynamicListBean6.setPicture(dynamicList.get(position).getPicture());
                                EventBus.getDefault().post(new Models.DynamicEvent(dynamicListBean6));
                                return;
                            default:
                                // Unknown search types ignore the tap.
                                return;
                        }
                        context.startActivity(intent);

                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                });
    }
}
