/*
 * Binds each post in a dynamic feed: the avatar, name, date, HTML content and up to three
 * pictures, with the picture layout picked by the view type that the supplied ItemViewTypeProvider
 * assigns. The picture field is one comma-separated string, and the view type decides how many of
 * its entries are read, so the provider and that string must agree. A tap on the row opens
 * DetailFengCaiActivity with the post's picture, title and content. A tap on the relay icon is
 * posted on the EventBus as a GravityView carrying the row position and the icon view.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.common.Models.GravityView;
import garsaro.family.family.ui.activity.detailfengcai.DetailFengCaiActivity;
import garsaro.family.util.DateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class FengCaiDynamicAdapter extends ClickableRecyclerAdapter<DynamicListBean> {

    public FengCaiDynamicAdapter(Context mContext, List<DynamicListBean> mData, ItemViewTypeProvider<DynamicListBean> typeProvider) {
        super(mContext, mData, typeProvider);
    }


    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DynamicListBean data) {
        // With no avatar URL the bundled logo resource is loaded instead, so a recycled row is
        // always given a fresh avatar image.
        if (data.getuImg() == null) {
            Glide.with(context).load(Integer.valueOf(R.mipmap.logo)).into((ImageView) holder.findView(R.id.iv_user));
        } else {
            Glide.with(context).load(data.getuImg()).into((ImageView) holder.findView(R.id.iv_user));
        }
        // A null name falls back to a fixed placeholder label.
        holder.setText(R.id.tv_user_name, data.getuName() == null ? "暂无昵称" : data.getuName());
        holder.setText(R.id.tv_time, DateUtils.formatDate(data.getCreateTime(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_content, Html.fromHtml(data.getContent()));
        // The collect icon is hidden for every view type in this feed.
        holder.setVisibility(R.id.iv_collect,View.GONE);
        String pictures = data.getPicture();
        // Each entry of split is one picture URL, so "a.jpg,b.jpg" gives split[0] = a.jpg and
        // split[1] = b.jpg.
        String[] split = pictures.split(",");
        // viewType 0 shows no picture, 1 shows one large picture, 2 shows two, and 3 shows three
        // plus a count badge; the indexes below assume split has at least that many entries.
        switch (viewType) {
            case 0:
                holder.setVisibility(R.id.iv_content, View.GONE);
                holder.findView(R.id.tv_p).setVisibility(View.GONE);

                break;
            case 1:
                holder.setVisibility(R.id.iv_content, View.VISIBLE);
                holder.findView(R.id.tv_p).setVisibility(View.GONE);

                Glide.with(context).load(split[0]).into((ImageView) holder.findView(R.id.iv_content));
                break;
            case 2:
                Glide.with(context).load(split[0]).into((ImageView) holder.findView(R.id.iv_content_1));
                Glide.with(context).load(split[1]).into((ImageView) holder.findView(R.id.iv_content_2));
                break;
            case 3:
                Glide.with(context).load(split[0]).into((ImageView) holder.findView(R.id.iv_content_1));
                Glide.with(context).load(split[1]).into((ImageView) holder.findView(R.id.iv_content_2));
                Glide.with(context).load(split[2]).into((ImageView) holder.findView(R.id.iv_content_3));
                // The badge shows the total number of entries, not the hidden remainder, so five
                // URLs display 5. With exactly three it is set INVISIBLE, which keeps its space in
                // the layout.
                if (split.length > 3) {
                    holder.setVisibility(R.id.tv_p,View.VISIBLE);
                    holder.setText(R.id.tv_p,split.length + "");
                } else {
                    holder.setVisibility(R.id.tv_p,View.INVISIBLE);
                }
                break;
        }
        // A new click subscription is made on each bind. throttleFirst drops further taps within
        // 500 ms of the first, so a quick double tap opens the detail screen once.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    Intent intent = new Intent(context, DetailFengCaiActivity.class);
                    intent.putExtra("picture",data.getPicture());
                    intent.putExtra("title",data.getTitle());
                    intent.putExtra("content",data.getContent());
                    context.startActivity(intent);
                });
        RxView.clicks(holder.findView(R.id.iv_relay))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The icon view itself is sent along with the position, so a subscriber
                    // receives both.
                    View view = holder.findView(R.id.iv_relay);
                    GravityView model = new GravityView(position, view);
                    EventBus.getDefault().post(model);
                });

    }
}
