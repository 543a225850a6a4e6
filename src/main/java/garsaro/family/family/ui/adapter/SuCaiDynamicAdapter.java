/*
 * Binds each post in a material feed: the avatar, name, date, HTML content, a collect icon and up
 * to three pictures, with the layout picked by the view type from the supplied
 * ItemViewTypeProvider. Every picture case first checks that the comma-separated picture string is
 * not empty. A tap on the row opens DetailSuCaiActivity with the picture, title and content. A tap
 * on the collect icon posts a Bounds of the position and the current collection flag, and a tap on
 * the relay icon posts a GravityView of the position and the icon view, both on the EventBus. The
 * collect state is only read here, so the icon changes once the bean's flag is updated and the row
 * is rebound.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.common.Models.Bounds;
import garsaro.family.family.common.Models.GravityView;
import garsaro.family.family.ui.activity.detailsucai.DetailSuCaiActivity;
import garsaro.family.util.DateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class SuCaiDynamicAdapter extends ClickableRecyclerAdapter<DynamicListBean> {

    public SuCaiDynamicAdapter(Context mContext, List<DynamicListBean> mData, ItemViewTypeProvider<DynamicListBean> typeProvider) {
        super(mContext, mData, typeProvider);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DynamicListBean data) {
        // A missing avatar URL loads the bundled logo, so a recycled row is always given its own
        // avatar image.
        if (data.getuImg() == null) {
            Glide.with(context).load(Integer.valueOf(R.mipmap.logo)).into((ImageView) holder.findView(R.id.iv_user));
        } else {
            Glide.with(context).load(data.getuImg()).into((ImageView) holder.findView(R.id.iv_user));
        }
        holder.setText(R.id.tv_user_name, data.getuName() == null ? "暂无昵称" : data.getuName());
        holder.setText(R.id.tv_time, DateUtils.formatDate(data.getCreateTime(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_content, Html.fromHtml(data.getContent()));
        // An isCollection of 1 shows the collected icon; any other value shows the uncollected
        // one.
        holder.setImageResource(R.id.iv_collect,data.getIsCollection()==1?R.mipmap.tab_icon_collects:R.mipmap.tab_icon_collect);
        // viewType 0 to 3 is the number of pictures shown. Cases 2 and 3 read split2[1] and
        // split3[2], so they need at least two or three entries.
        switch (viewType) {
            case 0:
                holder.setVisibility(R.id.iv_content, View.GONE);
                holder.findView(R.id.tv_p).setVisibility(View.GONE);

                break;
            case 1:
                holder.setVisibility(R.id.iv_content, View.VISIBLE);
                holder.findView(R.id.tv_p).setVisibility(View.GONE);
                String pictures = data.getPicture();
                // A null or empty picture string skips the load entirely.
                if (!TextUtils.isEmpty(pictures)) {
                    String[] split = pictures.split(",");
                    Glide.with(context).load(split[0]).into((ImageView) holder.findView(R.id.iv_content));
                }
                break;
            case 2:
                String pictures2 = data.getPicture();
                if (!TextUtils.isEmpty(pictures2)) {
                    String[] split2 = pictures2.split(",");
                    Glide.with(context).load(split2[0]).into((ImageView) holder.findView(R.id.iv_content_1));
                    Glide.with(context).load(split2[1]).into((ImageView) holder.findView(R.id.iv_content_2));
                }
                break;
            case 3:
                String pictures3 = data.getPicture();
                if (!TextUtils.isEmpty(pictures3)) {
                    String[] split3 = pictures3.split(",");
                    Glide.with(context).load(split3[0]).into((ImageView) holder.findView(R.id.iv_content_1));
                    Glide.with(context).load(split3[1]).into((ImageView) holder.findView(R.id.iv_content_2));
                    Glide.with(context).load(split3[2]).into((ImageView) holder.findView(R.id.iv_content_3));
                    // The badge counts all entries, so four URLs show 4. With exactly three it is
                    // set INVISIBLE, which keeps its space in the layout.
                    if (split3.length > 3) {
                        holder.setVisibility(R.id.tv_p,View.VISIBLE);
                        holder.setText(R.id.tv_p,split3.length + "");
                    } else {
                        holder.setVisibility(R.id.tv_p,View.INVISIBLE);
                    }
                }
                break;
        }
        // A new subscription is attached on each bind, and throttleFirst lets through one tap per
        // 500 ms.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    Intent intent = new Intent(context, DetailSuCaiActivity.class);
                    intent.putExtra("picture", data.getPicture());
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("content",data.getContent());
                    context.startActivity(intent);
                });
        RxView.clicks(holder.findView(R.id.iv_collect))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The flag is sent as it stands. This adapter does not flip it, so the
                    // subscriber decides the new state.
                    Bounds model = new Bounds(position,data.getIsCollection());
                    EventBus.getDefault().post(model);
                });
        RxView.clicks(holder.findView(R.id.iv_relay))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The icon view travels with the position inside the GravityView.
                    View view = holder.findView(R.id.iv_relay);
                    GravityView model = new GravityView(position, view);
                    EventBus.getDefault().post(model);
                });

    }
}
